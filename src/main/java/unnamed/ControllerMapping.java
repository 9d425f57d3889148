/*
 * Opens a Controller interaction after each base update and closes it before the base handles
 * input, returning the base result unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Location;

public class ControllerMapping extends BaseMapping {
    final Controller controller;

    public ControllerMapping(Controller controller, Location source, Location target, String name) {
        super(controller, source, target, name);
        this.controller = controller;
    }

    @Override
    public void onUpdate(UpdateEvent event) {
        super.onUpdate(event);
        controller.beginInteraction(true);
    }

    @Override
    public InputResult onInput(InputEvent event) {
        // Ends the interaction before delegating, whether or not an update began one.
        controller.endInteraction(true);
        return super.onInput(event);
    }
}
