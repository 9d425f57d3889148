/*
 * Collects named actions in insertion order and offers them as a menu behind a button.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionList {
    /**
     * Returns this for chaining; reusing a name replaces its action but keeps the name's original
     * place in the order.
     */
    public ActionList add(final String name, final Runnable action) {
        actions.put(name, action);
        return this;
    }

    public Map<String, Runnable> getActions() {
        return Collections.unmodifiableMap(actions);
    }

    public MenuButton createMenuButton(final String label, final String icon, final boolean flat) {
        // icon must not be null; an empty string selects a text label instead of an icon.
        final Widget content = icon.isEmpty() ? Label.withText(label) : Icon.fromFile(icon);
        final MenuButton button = MenuButton.create(content, null);
        button.setFlat(flat);
        button.setMenuBuilder(menu -> menu.addItems(this));
        return button;
    }

    private final Map<String, Runnable> actions = new LinkedHashMap<>();
}
