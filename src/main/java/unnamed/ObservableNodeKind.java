package unnamed;

// The kind of an observable node.
public interface ObservableNodeKind {
}
