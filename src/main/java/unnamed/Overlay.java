/*
 * Container whose factory adds the given widgets as children in array order.
 */
package unnamed;

public class Overlay extends Widget {
    public static Overlay of(final Widget[] children) {
        final Overlay overlay = new Overlay();
        for (final Widget child : children)
            overlay.addChild(child);
        return overlay;
    }
}
