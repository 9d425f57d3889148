/*
 * Pair of background and text paints, read through package-private fields.
 */
package unnamed;

public class FieldStyle {
    public FieldStyle(final PaintSpec background, final PaintSpec text) {
        this.background = background;
        this.text = text;
    }

    final PaintSpec background;
    final PaintSpec text;
}
