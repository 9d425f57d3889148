package unnamed;

import java.util.function.BinaryOperator;

final class SyncStatusFormatter implements BinaryOperator<String> {
    SyncStatusFormatter(final ToolbarView outer) {
        this.outer = outer;
    }

    @Override
    public String apply(final String text, final String secondary) {
        return outer.localize("sync_status", new Object[]{text});
    }

    final ToolbarView outer;
}
