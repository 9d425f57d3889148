package unnamed;

// A model node that is drawn.
public interface VisualNode {
}
