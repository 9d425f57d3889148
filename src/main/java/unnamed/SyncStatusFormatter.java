/*
 * Builds the sync status text by passing the given text, as the only argument, to the toolbar's
 * localized "sync_status" message; the second argument is not used.
 */
package unnamed;

import java.util.function.BinaryOperator;

final class SyncStatusFormatter implements BinaryOperator<String> {
    SyncStatusFormatter(final ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public String apply(final String text, final String secondary) {
        return toolbar.localize("sync_status", new Object[]{text});
    }

    final ToolbarView toolbar;
}
