/*
 * Immutable wrapper around one long priority value.
 */
package unnamed;

public class Priority {
    public Priority(final long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    private final long value;
}
