/*
 * Widget that builds a fresh ContextMenu on each createMenu call and lets the builder set through
 * setMenuBuilder fill it. One factory wraps a content widget and a painter; the other returns a
 * bare button.
 */
package unnamed;

public class MenuButton extends Widget {
    public static MenuButton create(final Widget content, final Painter painter) {
        final MenuButton button = new MenuButton();
        button.addChild(content);
        button.setPainter(painter);
        return button;
    }

    public static MenuButton create() {
        return new MenuButton();
    }

    public void setMenuBuilder(final MenuBuilder builder) {
        this.builder = builder;
    }

    public void setAnchor(final MenuAnchor anchor) {
        this.anchor = anchor;
    }

    public ContextMenu createMenu() {
        final ContextMenu menu = new ContextMenu();
        // With no builder set, the menu is returned empty.
        if (builder != null)
            builder.build(menu);
        return menu;
    }

    MenuAnchor anchor;
    private MenuBuilder builder;
}
