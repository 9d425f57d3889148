/*
 * Anything that can supply a single int value on request.
 */
package unnamed;

public interface IntegerSource {
    int getIntegerValue();
}
