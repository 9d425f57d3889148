/*
 * Holds the paint used for a button's active state.
 */
package unnamed;

public class ButtonStyle {
    public ButtonStyle(final PaintSpec activeColor) {
        this.activeColor = activeColor;
    }

    final PaintSpec activeColor;
}
