package unnamed;

// How a value field is drawn: its background and text colours.
public class FieldStyle {
    public FieldStyle(final PaintSpec background, final PaintSpec text) {
        this.background = background;
        this.text = text;
    }

    final PaintSpec background;
    final PaintSpec text;
}
