package unnamed;

// The kind of a value node.
public interface ValueNodeKind {
}
