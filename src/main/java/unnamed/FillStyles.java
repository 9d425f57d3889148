/*
 * Static holder whose transparent fill is whatever Paints.none returns.
 */
package unnamed;

public final class FillStyles {
    private FillStyles() {
    }

    public static PaintSpec transparent() {
        return Paints.none();
    }
}
