package unnamed;

import java.util.function.BinaryOperator;

// The text of the toolbar's bar display.
final class TertiaryTimeFormatter implements BinaryOperator<String> {
    TertiaryTimeFormatter(final ToolbarView outer) {
        this.outer = outer;
    }

    @Override
    public String apply(final String text, final String secondary) {
        return text == null ? "" : text;
    }

    final ToolbarView outer;
}
