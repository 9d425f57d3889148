/*
 * Supplies one shared zero-sized UniformPadding for every caller to reuse.
 */
package unnamed;

public final class ZeroPadding {
    private ZeroPadding() {
    }

    public static UniformPadding get() {
        return PADDING;
    }

    private static final UniformPadding PADDING = new UniformPadding(0);
}
