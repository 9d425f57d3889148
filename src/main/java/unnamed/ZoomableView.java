package unnamed;

// A view that zooms in steps.
public interface ZoomableView {
    int getZoomLevel();

    void zoomBy(int steps);
}
