package unnamed;

/**
 * An entry of a group's effect track list.
 */
public interface EffectTrackEntry {
}
