package unnamed;

import com.drarovan.base.geom.Edge;

import java.util.EnumSet;

// The borders of a view's theme.
public class BorderFactory {
    public BorderFactory(final PaintSpec color) {
        this.color = color;
    }

    /// The default border, along all edges.
    public Border getDefault() {
        return new Border(color, EnumSet.allOf(Edge.class));
    }

    private final PaintSpec color;
}
