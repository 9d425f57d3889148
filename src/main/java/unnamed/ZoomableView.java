/*
 * Contract for views that report a zoom level and change it by relative steps.
 */
package unnamed;

public interface ZoomableView {
    int getZoomLevel();

    void zoomBy(int steps);
}
