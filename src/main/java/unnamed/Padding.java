/*
 * Immutable insets for the four sides, given in the order left, top, right, bottom.
 */
package unnamed;

public class Padding {
    public Padding(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
}
