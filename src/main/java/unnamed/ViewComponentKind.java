/*
 * Empty marker interface; TrackLaneKind implements it.
 */
package unnamed;

public interface ViewComponentKind {
}
