/*
 * Shows a horizontal row of toggle buttons, one for each item the provider lists, bound to a
 * shared selection property. Each change of style, display mode, provider or selection rebuilds
 * every button. A click writes its item into the selection, and a listener on that selection
 * re-marks which button is on.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;
import java.util.List;

public class SegmentedSelector extends Box {
    /**
     * When exclusive, clicking a button always writes its item to the selection. Otherwise,
     * clicking the item that is already selected writes nothing.
     */
    protected SegmentedSelector(final boolean exclusive) {
        super(Orientation.HORIZONTAL, 0);
        this.exclusive = exclusive;
    }

    public static SegmentedSelector create(final boolean exclusive) {
        return new SegmentedSelector(exclusive);
    }

    public void setStyle(final ButtonStyle style) {
        this.style = style;
        rebuild();
    }

    /**
     * Unlike the other setters, this one only stores the value and does not rebuild.
     */
    public void setButtonBackground(final PaintSpec background) {
        this.background = background;
    }

    public void setDisplayMode(final DisplayMode displayMode) {
        this.displayMode = displayMode;
        rebuild();
    }

    public void setItemProvider(final ItemProvider provider) {
        this.provider = provider;
        rebuild();
    }

    /**
     * The listener moves from the old adapter to the new one, so the old adapter no longer updates
     * these buttons. The argument must not be null, because addListener is called on it directly.
     */
    public void setSelection(final PropertyAdapter selection) {
        if (this.selection != null)
            this.selection.removeListener(selectionListener);
        this.selection = selection;
        selection.addListener(selectionListener);
        rebuild();
    }

    public List<ToggleButton> getButtons() {
        return buttons;
    }

    /**
     * Every child and button is discarded and recreated from the provider's current items; with no
     * provider the row stays empty.
     */
    private void rebuild() {
        removeChildren();
        items.clear();
        buttons.clear();
        if (provider == null)
            return;
        for (final Object item : provider.getItems()) {
            // In ICONS_ONLY mode the button has no label; every other mode uses the provider's
            // label. The icon is set in all modes.
            final ToggleButton button = displayMode == DisplayMode.ICONS_ONLY ? ToggleButton.create() : ToggleButton.create(provider.getLabel(item));
            button.setIcon(provider.getIcon(item));
            button.setStyle(style);
            button.setHandler(InputGroup.SELECTION, ClickType.PRIMARY, () -> {
                // Items are compared by identity, not equals, when deciding whether the clicked
                // item is already selected.
                if (selection != null && (exclusive || selection.get() != item))
                    selection.set(item);
            });
            add(button);
            buttons.add(button);
        }
        showSelection();
    }

    /**
     * Buttons are matched to items by position, so this assumes getItems still returns the same
     * items in the same order as at the last rebuild.
     */
    private void showSelection() {
        final List<?> shown = provider == null ? List.of() : provider.getItems();
        for (int i = 0; i < buttons.size(); i++)
            buttons.get(i).selectedProperty().set(selection != null && shown.get(i) == selection.get());
    }

    final boolean exclusive;
    ButtonStyle style;
    PaintSpec background;
    /**
     * Text-only until setDisplayMode says otherwise.
     */
    DisplayMode displayMode = DisplayMode.TEXT_ONLY;
    private ItemProvider provider;
    private PropertyAdapter selection;
    /**
     * A single listener instance is kept so that exactly this reference can be removed when the
     * selection changes.
     */
    private final Runnable selectionListener = this::showSelection;
    private final List<ToggleButton> buttons = new ArrayList<>();
}
