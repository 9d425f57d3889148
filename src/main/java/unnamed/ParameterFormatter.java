/*
 * Formats a number with two decimals followed by the unit's suffix, and keeps a display name
 * alongside.
 */
package unnamed;

import java.util.Locale;

public class ParameterFormatter implements ValueFormatter {
    public ParameterFormatter(final ScaleType scale, final Unit unit, final String name) {
        this.unit = unit;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String format(final double value) {
        // The English locale keeps the decimal separator a period whatever the default locale is;
        // for example, 0.5 becomes 0.50 followed by the suffix.
        return String.format(Locale.ENGLISH, "%.2f", value) + unit.suffix;
    }

    private final Unit unit;
    private final String name;
}
