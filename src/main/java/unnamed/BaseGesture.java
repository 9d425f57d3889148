/*
 * Base gesture with press, drag and release steps around an active flag; subclasses override
 * activate, deactivate and refresh to act.
 */
package unnamed;

import com.drarovan.ramona.core.Location;

public class BaseGesture {

    final Object owner;
    final Location source;
    final Location target;
    final String name;
    private boolean active;

    protected BaseGesture(Object owner, Location source, Location target, String name) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.name = name;
    }

    public void press() {
        // Repeated presses activate only once.
        if (!active) {
            activate();
        }
    }

    /**
     * The coordinates and event are ignored here; each drag only calls refresh, whether or not the
     * gesture is active.
     */
    public void drag(double x, double y, PointerEvent event) {
        refresh();
    }

    public void release() {
        if (active) {
            deactivate();
        }
    }

    protected void activate() {
        active = true;
    }

    protected void deactivate() {
        active = false;
    }

    protected void refresh() {
    }

    public boolean isActive() {
        return active;
    }
}
