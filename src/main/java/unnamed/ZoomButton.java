/*
 * Builds icon buttons that zoom a view by a fixed number of steps.
 */
package unnamed;

public class ZoomButton extends IconButton {
    public static ZoomButton create(final ZoomableView view, final int steps) {
        final ZoomButton button = new ZoomButton();
        // Positive steps show the shrink icon; zero or negative steps show grow.
        button.setIcon(steps > 0 ? "zoom_shrink.svg" : "zoom_grow.svg");
        button.setAction(() -> view.zoomBy(steps));
        return button;
    }

    public void setEnabled(final boolean enabled) {
        enabledProperty().set(enabled);
    }
}
