/*
 * Clickable widget with an optional icon, text, style, color and action. Its text is the explicit
 * text when set, otherwise a name derived from the icon file through Icon.nameOf, and a click runs
 * the action only when every condition in click holds.
 */
package unnamed;

import com.drarovan.ramona.core.ActionValue;

public class IconButton extends Widget {
    public static IconButton create() {
        return new IconButton();
    }

    public static IconButton withText(final String text) {
        final IconButton button = new IconButton();
        button.text = text;
        return button;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    /**
     * Installs the action only when active is true; when false, any earlier action stays in place.
     */
    public void bindAction(final ActionValue action, final boolean active) {
        if (active)
            setAction(action::invoke);
    }

    public void setStyle(final ButtonStyle style) {
        this.style = style;
    }

    public void setColor(final PaintSpec color) {
        this.color = color;
    }

    @Override
    public String getText() {
        return text != null ? text : Icon.nameOf(icon);
    }

    /**
     * Acts only for an enabled button that has an action, in the SELECTION group, on a PRIMARY
     * click; it then runs the action and returns true, and otherwise returns false without doing
     * anything.
     */
    @Override
    public boolean click(final InputGroup group, final ClickType type) {
        if (!enabledProperty().get() || action == null || group != InputGroup.SELECTION || type != ClickType.PRIMARY)
            return false;
        action.run();
        return true;
    }

    String icon;
    String text;
    ButtonStyle style;
    PaintSpec color;
    /**
     * Null until setAction or bindAction sets it, which makes click return false.
     */
    private Runnable action;
}
