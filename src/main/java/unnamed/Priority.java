package unnamed;

// How readily a widget grows or shrinks against its neighbours: the higher, the sooner.
public class Priority {
    public Priority(final long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    private final long value;
}
