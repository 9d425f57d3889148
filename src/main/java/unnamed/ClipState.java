/*
 * Marker interface with no members, for clip state types.
 */
package unnamed;

public interface ClipState {
}
