/*
 * Builds default borders in one color that cover every edge.
 */
package unnamed;

import com.drarovan.base.geom.Edge;

import java.util.EnumSet;

public class BorderFactory {
    public BorderFactory(final PaintSpec color) {
        this.color = color;
    }

    public Border getDefault() {
        return new Border(color, EnumSet.allOf(Edge.class));
    }

    private final PaintSpec color;
}
