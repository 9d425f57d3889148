/*
 * Builds an ordered list of menu widgets: label headers, and text buttons that each run an action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContextMenu {
    public void addHeader(final String text) {
        items.add(Label.withText(text));
    }

    public IconButton addItem(final String text, final Runnable action) {
        final IconButton item = IconButton.withText(text);
        item.setAction(action);
        items.add(item);
        return item;
    }

    public void addItems(final ActionList actions) {
        // Items are added in the action map's iteration order.
        for (final Map.Entry<String, Runnable> action : actions.getActions().entrySet())
            addItem(action.getKey(), action.getValue());
    }

    public List<Widget> getItems() {
        // Returns the live list, so changes made by the caller affect the menu.
        return items;
    }

    private final List<Widget> items = new ArrayList<>();
}
