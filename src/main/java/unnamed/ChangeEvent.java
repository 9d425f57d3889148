package unnamed;

// A change of a value, with the value after it.
public class ChangeEvent {
    public ChangeEvent(final Object source, final Object value) {
        this.source = source;
        this.value = value;
    }

    public Object getSource() {
        return source;
    }

    public Object getValue() {
        return value;
    }

    private final Object source;
    private final Object value;
}
