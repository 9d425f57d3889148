package unnamed;

// How a toggle button is drawn.
public class ToggleStyle extends ButtonStyle {
    public ToggleStyle(final PaintSpec activeColor) {
        super(activeColor);
    }
}
