/*
 * Empty marker interface; TrackLaneKind is one implementer.
 */
package unnamed;

public interface ValueNodeKind {
}
