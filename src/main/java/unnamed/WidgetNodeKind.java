package unnamed;

// The kind of a widget node: the description of its class.
public abstract class WidgetNodeKind extends WidgetNode {
}
