/*
 * Border color plus a set of edges. The constructor copies the edges into a new EnumSet, which
 * also works when the given set is empty, and forEdges keeps the color with a different set of
 * edges.
 */
package unnamed;

import com.drarovan.base.geom.Edge;

import java.util.EnumSet;
import java.util.Set;

public class Border {
    public Border(final PaintSpec color, final Set<Edge> edges) {
        this.color = color;
        this.edges = EnumSet.noneOf(Edge.class);
        this.edges.addAll(edges);
    }

    public Border forEdges(final Set<Edge> edges) {
        return new Border(color, edges);
    }

    public Set<Edge> getEdges() {
        return edges;
    }

    final PaintSpec color;
    private final Set<Edge> edges;
}
