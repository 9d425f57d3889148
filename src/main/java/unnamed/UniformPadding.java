/*
 * Padding with the same size on all four sides; the long size is cast to int.
 */
package unnamed;

public class UniformPadding extends Padding {
    public UniformPadding(final long size) {
        super((int) size, (int) size, (int) size, (int) size);
    }
}
