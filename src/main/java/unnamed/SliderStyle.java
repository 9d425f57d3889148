/*
 * Style carrying only the paint for a slider's track, fixed at construction.
 */
package unnamed;

public class SliderStyle {
    public SliderStyle(final PaintSpec trackColor) {
        this.trackColor = trackColor;
    }

    final PaintSpec trackColor;
}
