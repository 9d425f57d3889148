package unnamed;

// The same padding on every side.
public class UniformPadding extends Padding {
    public UniformPadding(final long size) {
        super((int) size, (int) size, (int) size, (int) size);
    }
}
