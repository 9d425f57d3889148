/*
 * Marker interface with no members, for clip views.
 */
package unnamed;

public interface ClipView {
}
