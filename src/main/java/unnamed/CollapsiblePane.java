/*
 * Collapsible variant that wraps one child and records a horizontal side in place of a general
 * direction.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalDirection;

public class CollapsiblePane extends Collapsible {
    public static CollapsiblePane create(final Widget child, final HorizontalDirection direction) {
        final CollapsiblePane pane = new CollapsiblePane();
        pane.addChild(child);
        pane.side = direction;
        return pane;
    }

    HorizontalDirection side;
}
