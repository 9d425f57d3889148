/*
 * Holds one fixed opaque color built from a packed RGB int; resolving it against any view returns
 * the same spec.
 */
package unnamed;

import java.awt.Color;

public class PaintSpec implements SeparatorStyle {
    public PaintSpec(final int rgb) {
        color = new Color(rgb);
    }

    @Override
    public Color getColor() {
        return color;
    }

    public PaintSpec resolve(final ModelNode view) {
        return this;
    }

    private final Color color;
}
