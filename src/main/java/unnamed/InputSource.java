package unnamed;

// A source that an input can read.
public interface InputSource {
}
