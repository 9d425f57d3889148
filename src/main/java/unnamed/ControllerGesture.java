/*
 * Brackets a gesture's active period with Controller interaction calls, and passes each drag's
 * pointer event to the controller before refreshing.
 */
package unnamed;

import com.drarovan.ramona.core.Location;

public class ControllerGesture extends BaseGesture {

    final Controller controller;

    protected ControllerGesture(Controller controller, Location source, Location target, String name) {
        super(controller, source, target, name);
        this.controller = controller;
    }

    @Override
    protected void activate() {
        super.activate();
        controller.beginInteraction(true);
    }

    @Override
    protected void deactivate() {
        // Runs before super.deactivate, the reverse of activate's order, so the interaction closes
        // inside the gesture's active period.
        controller.endInteraction(true);
        super.deactivate();
    }

    @Override
    public void drag(double x, double y, PointerEvent event) {
        controller.handlePointer(event);
        refresh();
    }
}
