/*
 * Turns a numeric value into display text.
 */
package unnamed;

public interface ValueFormatter {
    String format(double value);
}
