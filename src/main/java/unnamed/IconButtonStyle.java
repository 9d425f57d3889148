package unnamed;

// How a icon button is drawn.
public class IconButtonStyle extends ButtonStyle {
    public IconButtonStyle(final PaintSpec activeColor) {
        super(activeColor);
    }
}
