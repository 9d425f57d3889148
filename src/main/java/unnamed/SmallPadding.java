package unnamed;

// A small padding.
public final class SmallPadding {
    private SmallPadding() {
    }

    public static UniformPadding get() {
        return PADDING;
    }

    private static final UniformPadding PADDING = new UniformPadding(2);
}
