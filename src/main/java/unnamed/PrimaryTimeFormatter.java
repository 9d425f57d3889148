/*
 * Returns the primary time text unchanged, turning null into an empty string; the second argument
 * has no effect on the result.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class PrimaryTimeFormatter implements BinaryOperator<String> {
    PrimaryTimeFormatter(final ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public String apply(final String text, final String secondary) {
        return text == null ? "" : text;
    }

    final ToolbarView toolbar;
}
