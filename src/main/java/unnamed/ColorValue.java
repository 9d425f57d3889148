package unnamed;

// A colour of a palette.
public class ColorValue extends PaintSpec {
    public ColorValue(final int rgb) {
        super(rgb);
    }
}
