/*
 * Builds a "View" context menu for a note editor panel, with two zoom items and one item that
 * toggles the settings panel.
 */
package unnamed;

class ThemeMenuProvider implements MenuBuilder {
    ThemeMenuProvider(final NoteEditorPanel2 panel, final Theme theme) {
        this.panel = panel;
        this.theme = theme;
    }

    @Override
    public void build(final ContextMenu menu) {
        menu.addHeader("View");
        // "Zoom in" calls zoomBy(-1), so a lower level means closer zoom. The item is enabled only
        // above MIN_ZOOM_LEVEL, and its enabled state is fixed when the menu is built.
        menu.addItem("Zoom in", () -> panel.zoomBy(-1)).enabledProperty().set(panel.getZoomLevel() > KeyboardPanelBase.MIN_ZOOM_LEVEL);
        menu.addItem("Zoom out", () -> panel.zoomBy(1)).enabledProperty().set(panel.getZoomLevel() < KeyboardPanelBase.MAX_ZOOM_LEVEL);
        // The label reflects whether settings are visible when the menu is built, and the action
        // toggles that same value.
        menu.addItem(panel.getSettingsVisible().get() ? "Hide settings" : "Show settings", panel.getSettingsVisible()::toggle);
    }

    final NoteEditorPanel2 panel;
    final Theme theme;
}
