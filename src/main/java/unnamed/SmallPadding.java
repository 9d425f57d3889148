/*
 * Non-instantiable holder that returns the same shared UniformPadding(2) on every call.
 */
package unnamed;

public final class SmallPadding {
    private SmallPadding() {
    }

    public static UniformPadding get() {
        return PADDING;
    }

    private static final UniformPadding PADDING = new UniformPadding(2);
}
