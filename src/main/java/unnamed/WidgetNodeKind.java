/*
 * Abstract WidgetNode subclass adding no members; TrackLaneKind extends it.
 */
package unnamed;

public abstract class WidgetNodeKind extends WidgetNode {
}
