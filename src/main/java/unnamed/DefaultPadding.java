/*
 * Hands out one shared uniform padding of 4 to every caller.
 */
package unnamed;

public final class DefaultPadding {
    private DefaultPadding() {
    }

    public static UniformPadding get() {
        return PADDING;
    }

    private static final UniformPadding PADDING = new UniformPadding(4);
}
