package unnamed;

// How a parameter's value maps to its control.
public enum ScaleType {
    LINEAR
}
