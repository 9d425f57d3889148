package unnamed;

// Whether a mapping took an input.
public enum InputResult {
    HANDLED,
    IGNORED
}
