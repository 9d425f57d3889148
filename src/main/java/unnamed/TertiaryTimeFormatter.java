/*
 * Returns the tertiary time text unchanged, turning null into an empty string; the second argument
 * does not change the result.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class TertiaryTimeFormatter implements BinaryOperator<String> {
    TertiaryTimeFormatter(final ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public String apply(final String text, final String secondary) {
        return text == null ? "" : text;
    }

    final ToolbarView toolbar;
}
