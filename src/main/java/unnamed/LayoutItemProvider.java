/*
 * Offers keyboard layouts to a picker as items with labels and icons, casting each item back to
 * KeyboardLayout.
 */
package unnamed;

import java.util.List;

class LayoutItemProvider implements ItemProvider {
    LayoutItemProvider(final KeyboardView view) {
        this.view = view;
    }

    @Override
    public List<?> getItems() {
        // Only piano and isomorphic-fourths are listed, so the drum layout is never offered
        // through this provider.
        return List.of(KeyboardLayout.PIANO, KeyboardLayout.ISO_FOURTH);
    }

    @Override
    public String getLabel(final Object item) {
        // Items must be KeyboardLayout values, or the cast throws ClassCastException.
        return ((KeyboardLayout) item).getLabel();
    }

    @Override
    public String getIcon(final Object item) {
        return ((KeyboardLayout) item).getIcon();
    }

    final KeyboardView view;
}
