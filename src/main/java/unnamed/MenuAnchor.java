/*
 * Immutable value that pairs a widget with two anchor points and integer dx and dy offsets; its
 * package-visible fields are read directly.
 */
package unnamed;

public class MenuAnchor {
    public MenuAnchor(final Widget button, final AnchorPoint x, final AnchorPoint y, final int dx, final int dy) {
        this.button = button;
        this.x = x;
        this.y = y;
        this.dx = dx;
        this.dy = dy;
    }

    final Widget button;
    final AnchorPoint x;
    final AnchorPoint y;
    final int dx;
    final int dy;
}
