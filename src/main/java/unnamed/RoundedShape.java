/*
 * Singleton shape whose package-visible radius is fixed at 4.
 */
package unnamed;

public final class RoundedShape {
    private RoundedShape() {
    }

    public static RoundedShape get() {
        return INSTANCE;
    }

    final int radius = 4;

    private static final RoundedShape INSTANCE = new RoundedShape();
}
