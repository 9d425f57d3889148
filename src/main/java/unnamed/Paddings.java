/*
 * Shared uniform padding constants, from compact at 1 up to wide at 5; this class cannot be
 * instantiated.
 */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static final UniformPadding COMPACT = new UniformPadding(1);
    public static final UniformPadding NORMAL = new UniformPadding(2);
    public static final UniformPadding ACTIVE = new UniformPadding(3);
    public static final UniformPadding WIDE = new UniformPadding(5);
}
