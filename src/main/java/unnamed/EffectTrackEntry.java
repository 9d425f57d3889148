/*
 * Marker interface with no methods for effect track entries.
 */
package unnamed;

public interface EffectTrackEntry {
}
