/*
 * Immutable pointer position with package-visible coordinates.
 */
package unnamed;

public class PointerEvent {

    final double x;
    final double y;

    public PointerEvent(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
