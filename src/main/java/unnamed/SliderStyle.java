package unnamed;

// How a slider is drawn: the colour of its track.
public class SliderStyle {
    public SliderStyle(final PaintSpec trackColor) {
        this.trackColor = trackColor;
    }

    final PaintSpec trackColor;
}
