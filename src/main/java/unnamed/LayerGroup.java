/*
 * Track group subtype with no members of its own.
 */
package unnamed;

public class LayerGroup extends TrackGroup {
}
