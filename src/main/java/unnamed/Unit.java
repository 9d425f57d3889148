/*
 * Enum of units, each carrying a suffix string; only NONE is declared.
 */
package unnamed;

public enum Unit {
    NONE("");

    Unit(final String suffix) {
        this.suffix = suffix;
    }

    final String suffix;
}
