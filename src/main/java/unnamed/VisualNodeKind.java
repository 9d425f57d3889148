package unnamed;

// The kind of a visual node.
public interface VisualNodeKind {
}
