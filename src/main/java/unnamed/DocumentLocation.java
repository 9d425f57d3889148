package unnamed;

// Where in the document a state is written.
public interface DocumentLocation {
}
