package unnamed;

// Paints for backgrounds.
public final class Paints {
    private Paints() {
    }

    /// No paint: nothing is drawn.
    public static PaintSpec none() {
        return null;
    }
}
