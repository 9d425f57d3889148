/*
 * Base for a panel that stacks a caller's content above a keyboard widget and keeps the keyboard's
 * layout and zoom in step with keyboard preferences. Subclasses call init, then createKeyboard and
 * setContent, then completeInit. init reads the stored layout and zoom and subscribes to layout
 * changes; completeInit registers with the controller and draws the keyboard once. Zoom changes
 * are written back to preferences, layout changes coming from preferences are applied through
 * setKeyboardLayout, and dispose removes the subscription.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.prefs.KeyboardPreferences;
import com.drarovan.ramona.core.BooleanValue;

public abstract class KeyboardPanelBase extends ModelNode {
    /**
     * Zoom is clamped to 12..100 and moves in steps of 12.
     */
    public static final int MIN_ZOOM_LEVEL = 12;
    public static final int MAX_ZOOM_LEVEL = 100;
    public static final int ZOOM_STEP = 12;

    protected final void init(final PanelController controller, final boolean controlsShown) {
        // prepare runs before any field set-up here, so the base node is ready before the
        // controller and preferences are touched.
        prepare();
        this.controller = controller;
        controlsVisible.set(controlsShown);
        keyboardLayout = getSettings().getLayoutValue().get();
        // A stored zoom outside 12..100 is clamped on load, so a saved 200 starts at 100.
        zoomLevel = limit(getSettings().getZoomLevel().get());
        // From here on, a layout change in preferences calls setKeyboardLayout; dispose must
        // remove this same listener instance.
        getSettings().getLayoutValue().addListener(layoutListener);
    }

    /**
     * Call after init and after createKeyboard: it finishes the base set-up, registers with the
     * controller, and draws the keyboard with the layout and zoom read in init.
     */
    protected void completeInit() {
        finishInit();
        controller.add(this);
        refreshKeyboard();
    }

    /**
     * Must run before setContent, which places this widget under the content.
     */
    protected void createKeyboard() {
        keyboard = new KeyboardWidget();
    }

    public KeyboardWidget getKeyboard() {
        return keyboard;
    }

    public KeyboardPreferences getSettings() {
        return AppContext.getInstance().getPreferences().getKeyboardPreferences();
    }

    public Theme getTheme() {
        return getContentView();
    }

    @Override
    protected Palette getPalette() {
        return palette;
    }

    protected BorderFactory getBorderFactory() {
        return new BorderFactory(getPalette().getSeparatorColor());
    }

    protected void setHeaderHeight(final int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    protected void setContent(final Widget content) {
        // Content goes on top and the keyboard below it, in one column with no spacing.
        final Box panel = Box.column(0);
        panel.add(content);
        panel.add(keyboard);
        super.setContent(panel);
    }

    public Widget getRootComponent() {
        return getContainer();
    }

    public PanelFlag getControlsVisible() {
        return controlsVisible;
    }

    public BooleanValue getSettingsVisible() {
        return settingsVisible;
    }

    public KeyboardLayout getKeyboardLayout() {
        return keyboardLayout;
    }

    /**
     * Setting the current layout again does nothing, so repeated notifications cause no redraw.
     * The new layout is not written to preferences here.
     */
    public void setKeyboardLayout(final KeyboardLayout layout) {
        if (layout == keyboardLayout)
            return;
        keyboardLayout = layout;
        onKeyboardLayoutChanged(layout);
    }

    protected void onKeyboardLayoutChanged(final KeyboardLayout layout) {
        refreshKeyboard();
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * The clamped value, not the requested one, is both stored in preferences and used for the
     * redraw.
     */
    protected void setZoomLevel(final int zoomLevel) {
        this.zoomLevel = limit(zoomLevel);
        getSettings().getZoomLevel().set(this.zoomLevel);
        refreshKeyboard();
    }

    /**
     * Each step is 12 units; from 24, zoomBy(-2) asks for 0 and gets 12, and zoomBy(10) asks for
     * 144 and gets 100.
     */
    public void zoomBy(final int steps) {
        setZoomLevel(zoomLevel + steps * ZOOM_STEP);
    }

    /**
     * Does nothing until createKeyboard has run. The zoom level is passed as the keyboard's key
     * count.
     */
    protected void refreshKeyboard() {
        if (keyboard != null)
            keyboard.show(keyboardLayout, zoomLevel);
    }

    @Override
    protected Drawer createDrawer(final DrawContext context, final double x, final double y, final PointerEvent pointerEvent, final int hitCount) {
        return target -> target.draw(this);
    }

    @Override
    public void dispose() {
        // Unsubscribes before base disposal so that later preference changes no longer reach this
        // panel.
        getSettings().getLayoutValue().removeListener(layoutListener);
        super.dispose();
    }

    /**
     * Clamps into MIN_ZOOM_LEVEL..MAX_ZOOM_LEVEL.
     */
    private static int limit(final int zoomLevel) {
        return Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, zoomLevel));
    }

    private PanelController controller;
    private KeyboardWidget keyboard;
    private KeyboardLayout keyboardLayout;
    private int zoomLevel;
    private int headerHeight;
    private final Palette palette = new Palette();
    private final PanelFlag controlsVisible = new PanelFlag("keyboard_controls_visible", this, true);
    private final BooleanValue settingsVisible = new BooleanValue("keyboard_settings_visible", false);
    /**
     * Re-reads the layout from preferences on every notification.
     */
    private final Runnable layoutListener = () -> setKeyboardLayout(getSettings().getLayoutValue().get());
}
