/*
 * Widget that holds one child, records a collapse direction and exposes an observable expanded
 * flag.
 */
package unnamed;

import com.drarovan.base.geom.Direction;
import com.drarovan.ramona.core.ObjectProperty;

public class Collapsible extends Widget {
    public static Collapsible create(final Widget child, final Direction direction) {
        final Collapsible collapsible = new Collapsible();
        collapsible.addChild(child);
        collapsible.direction = direction;
        return collapsible;
    }

    public ObjectProperty<Boolean> expandedProperty() {
        return expanded;
    }

    Direction direction;
    /**
     * Starts as true, so a new collapsible is expanded.
     */
    private final ObjectProperty<Boolean> expanded = new ObjectProperty<>(true);
}
