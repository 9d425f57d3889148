/*
 * Enum with a single rounding mode, REMAINDER.
 */
package unnamed;

public enum Rounding {
    REMAINDER
}
