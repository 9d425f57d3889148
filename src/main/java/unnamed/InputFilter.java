package unnamed;

// Selects the inputs that a binding is asked for.
public interface InputFilter {
}
