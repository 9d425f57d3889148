package unnamed;

// Shows a number as text.
public interface ValueFormatter {
    String format(double value);
}
