package unnamed;

// How a button is drawn: the colour it lights in while on or pressed.
public class ButtonStyle {
    public ButtonStyle(final PaintSpec activeColor) {
        this.activeColor = activeColor;
    }

    final PaintSpec activeColor;
}
