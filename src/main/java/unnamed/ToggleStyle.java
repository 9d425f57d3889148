/*
 * ButtonStyle subtype that adds nothing beyond the active color passed to ButtonStyle.
 */
package unnamed;

public class ToggleStyle extends ButtonStyle {
    public ToggleStyle(final PaintSpec activeColor) {
        super(activeColor);
    }
}
