/*
 * Empty marker interface; TrackLaneKind implements it as well.
 */
package unnamed;

public interface VisualNodeKind {
}
