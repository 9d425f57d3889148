/*
 * Vertical panel container that stores its bounds and several boolean states, and tells
 * per-property listeners when one of them changes. Each setter saves the old value, stores the new
 * one, then passes both to fire. Fire routes them through one shared PropertyListeners keyed by a
 * numeric id. The matching add and remove listener methods use the same ids, so an id must stay
 * identical in both places. Visible and enabled live in inherited properties rather than in local
 * fields. Disposing drops every listener before the base class disposes.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

public class PanelWidget extends PanelContainer implements PropertyTarget {

    public int getLeft() {
        return left;
    }

    /**
     * Setting a value equal to the current one fires nothing, because the listener registry skips
     * events whose new and old values are equal; for example, setLeft(5) while left is already 5
     * notifies no one.
     */
    public void setLeft(final int left) {
        final int old = this.left;
        this.left = left;
        // The id 7620 must match the one in addLeftListener and removeLeftListener, otherwise left
        // listeners never hear this change.
        fire(7620, "left", left, old);
    }

    public int getTop() {
        return top;
    }

    public void setTop(final int top) {
        final int old = this.top;
        this.top = top;
        fire(7621, "top", top, old);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(final int width) {
        final int old = this.width;
        this.width = width;
        fire(7622, "width", width, old);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(final int height) {
        final int old = this.height;
        this.height = height;
        fire(7623, "height", height, old);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        final boolean old = this.expanded;
        this.expanded = expanded;
        fire(7697, "expanded", expanded, old);
    }

    public boolean isMaximized() {
        return maximized;
    }

    public void setMaximized(final boolean maximized) {
        final boolean old = this.maximized;
        this.maximized = maximized;
        fire(7698, "maximized", maximized, old);
    }

    public boolean isDetached() {
        return detached;
    }

    public void setDetached(final boolean detached) {
        final boolean old = this.detached;
        this.detached = detached;
        fire(7721, "detached", detached, old);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        final boolean old = this.selected;
        this.selected = selected;
        fire(7624, "selected", selected, old);
    }

    public boolean isVisible() {
        return visibleProperty().get();
    }

    public void setVisible(final boolean visible) {
        // The old value is read before the inherited property changes; reading it afterwards would
        // make old and new equal and suppress the event.
        final boolean old = isVisible();
        visibleProperty().set(visible);
        fire(7600, "visible", visible, old);
    }

    public boolean isEnabled() {
        return enabledProperty().get();
    }

    public void setEnabled(final boolean enabled) {
        final boolean old = isEnabled();
        enabledProperty().set(enabled);
        fire(7602, "enabled", enabled, old);
    }

    public boolean isFocused() {
        return focused;
    }

    public void addLeftListener(final ValueListener listener) {
        listeners.add(7620, listener);
    }

    public void removeLeftListener(final ValueListener listener) {
        listeners.remove(7620, listener);
    }

    public void addTopListener(final ValueListener listener) {
        listeners.add(7621, listener);
    }

    public void removeTopListener(final ValueListener listener) {
        listeners.remove(7621, listener);
    }

    public void addWidthListener(final ValueListener listener) {
        listeners.add(7622, listener);
    }

    public void removeWidthListener(final ValueListener listener) {
        listeners.remove(7622, listener);
    }

    public void addHeightListener(final ValueListener listener) {
        listeners.add(7623, listener);
    }

    public void removeHeightListener(final ValueListener listener) {
        listeners.remove(7623, listener);
    }

    public void addVisibleListener(final ValueListener listener) {
        listeners.add(7600, listener);
    }

    public void removeVisibleListener(final ValueListener listener) {
        listeners.remove(7600, listener);
    }

    public void addFocusedListener(final ValueListener listener) {
        listeners.add(7601, listener);
    }

    public void removeFocusedListener(final ValueListener listener) {
        listeners.remove(7601, listener);
    }

    public void addEnabledListener(final ValueListener listener) {
        listeners.add(7602, listener);
    }

    public void removeEnabledListener(final ValueListener listener) {
        listeners.remove(7602, listener);
    }

    public void addExpandedListener(final ValueListener listener) {
        listeners.add(7697, listener);
    }

    public void removeExpandedListener(final ValueListener listener) {
        listeners.remove(7697, listener);
    }

    public void addMaximizedListener(final ValueListener listener) {
        listeners.add(7698, listener);
    }

    public void removeMaximizedListener(final ValueListener listener) {
        listeners.remove(7698, listener);
    }

    public void addDetachedListener(final ValueListener listener) {
        listeners.add(7721, listener);
    }

    public void removeDetachedListener(final ValueListener listener) {
        listeners.remove(7721, listener);
    }

    public void addSelectedListener(final ValueListener listener) {
        listeners.add(7624, listener);
    }

    public void removeSelectedListener(final ValueListener listener) {
        listeners.remove(7624, listener);
    }

    @Override
    public PropertyDescriptor getDescriptor() {
        // The descriptor comes from the shared widget base node rather than from this instance, so
        // every panel widget reports the same one.
        return WidgetNode.WIDGET_BASE.getBindingContext();
    }

    @Override
    public void bind(final Expression expression) {
        // Keeps only the latest expression; a later bind replaces the earlier one.
        this.expression = expression;
    }

    @Override
    public void dispose() {
        // Listeners are cleared first, so any change fired through this widget during base
        // disposal reaches nobody.
        listeners.clear();
        super.dispose();
    }

    /**
     * Subclasses use this method and the two below to add their own properties under ids of their
     * choosing; those ids must avoid the ones this class already uses, or the listeners would mix.
     */
    protected void fire(final int id, final String name, final Object newValue, final Object oldValue) {
        listeners.fire(this, id, name, newValue, oldValue);
    }

    protected void addListener(final int id, final ValueListener listener) {
        listeners.add(id, listener);
    }

    protected void removeListener(final int id, final ValueListener listener) {
        listeners.remove(id, listener);
    }

    /**
     * These fields are package-visible; writing them directly skips fire, so no listener is told.
     */
    int left;
    int top;
    int width;
    int height;
    boolean expanded;
    boolean maximized;
    boolean detached;
    boolean focused;
    boolean selected;
    private Expression expression;
    /**
     * One registry per widget, shared by every setter and listener method above.
     */
    private final PropertyListeners listeners = new PropertyListeners();
}
