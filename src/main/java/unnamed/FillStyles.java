package unnamed;

// Fills for backgrounds.
public final class FillStyles {
    private FillStyles() {
    }

    /// A fill that lets what is behind show: nothing is drawn.
    public static PaintSpec transparent() {
        return Paints.none();
    }
}
