package unnamed;

import java.util.List;

// The keyboard layouts that a keyboard panel's layout selector offers; the drum layout comes with drum pads.
class LayoutItemProvider implements ItemProvider {
    LayoutItemProvider(final KeyboardView view) {
        this.view = view;
    }

    @Override
    public List<?> getItems() {
        return List.of(KeyboardLayout.PIANO, KeyboardLayout.ISO_FOURTH);
    }

    @Override
    public String getLabel(final Object item) {
        return ((KeyboardLayout) item).getLabel();
    }

    @Override
    public String getIcon(final Object item) {
        return ((KeyboardLayout) item).getIcon();
    }

    final KeyboardView view;
}
