/*
 * Joins the main and secondary time texts with a dot, falling back to less when parts are null.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class SecondaryTimeFormatter implements BinaryOperator<String> {
    SecondaryTimeFormatter(final ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public String apply(final String text, final String secondary) {
        // For example, "12" and "5" give "12.5", "12" and null give "12", and a null text gives ""
        // whatever the secondary part is.
        return text == null ? "" : secondary == null ? text : text + "." + secondary;
    }

    final ToolbarView toolbar;
}
