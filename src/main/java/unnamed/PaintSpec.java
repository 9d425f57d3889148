package unnamed;

import java.awt.Color;

// A colour of the theme.
public class PaintSpec implements SeparatorStyle {
    public PaintSpec(final int rgb) {
        color = new Color(rgb);
    }

    @Override
    public Color getColor() {
        return color;
    }

    /// The colour as the given view shows it; a plain colour shows the same everywhere.
    public PaintSpec resolve(final ModelNode view) {
        return this;
    }

    private final Color color;
}
