/*
 * Button style built from a single active color, adding nothing to ButtonStyle.
 */
package unnamed;

public class IconButtonStyle extends ButtonStyle {
    public IconButtonStyle(final PaintSpec activeColor) {
        super(activeColor);
    }
}
