/*
 * Static factory whose none() returns null to signal that there is no paint spec.
 */
package unnamed;

public final class Paints {
    private Paints() {
    }

    public static PaintSpec none() {
        return null;
    }
}
