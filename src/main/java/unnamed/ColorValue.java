/*
 * Paint spec holding a single integer RGB color value.
 */
package unnamed;

public class ColorValue extends PaintSpec {
    public ColorValue(final int rgb) {
        super(rgb);
    }
}
