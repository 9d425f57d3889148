/*
 * Tests how gestures and mappings open and close an interaction on a Controller. A
 * ControllerGesture opens one on press, passes its pointer event to the controller while dragging,
 * and closes it on release. A ControllerMapping opens one on update and closes it on input from
 * its own source location, and it ignores input from other locations.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Location;
import org.junit.jupiter.api.Test;

class ControllerInteractionTest {
    final Location knob = new Location("surface/knob1");
    final Location volume = new Location("track/volume");

    @Test
    void dragIsBracketedByTheControllersInteraction() {
        Controller controller = new Controller();
        ControllerGesture gesture = new ControllerGesture(controller, knob, volume, "Drag");
        PointerEvent pointer = new PointerEvent(3, 4);

        gesture.press();
        assertTrue(controller.isInteracting());
        gesture.drag(3, 4, pointer);
        assertSame(pointer, controller.getPointer());
        gesture.release();
        assertFalse(controller.isInteracting());
    }

    @Test
    void onlyAPressedGestureIsReleasedAndPressingTwiceBeginsOnce() {
        Controller controller = new Controller();
        ControllerGesture gesture = new ControllerGesture(controller, knob, volume, "Drag");

        // A release before any press does nothing, and a second press opens no second interaction,
        // so a single release closes it.
        gesture.release();
        gesture.press();
        gesture.press();
        assertTrue(controller.isInteracting());
        gesture.release();
        assertFalse(controller.isInteracting());
        assertFalse(gesture.isActive());
    }

    @Test
    void updateBeginsAndInputEndsTheInteraction() {
        Controller controller = new Controller();
        ControllerMapping mapping = new ControllerMapping(controller, knob, volume, "Knob 1");

        mapping.onUpdate(new UpdateEvent(0.25));
        assertTrue(controller.isInteracting());
        assertEquals(0.25, mapping.getValue());
        // A new Location with the same path counts as the mapping's source, so the input is
        // handled.
        assertEquals(InputResult.HANDLED, mapping.onInput(new InputEvent(new Location("surface/knob1"))));
        assertFalse(controller.isInteracting());

        // This input finds no interaction open, and the next update opens one that stays open.
        mapping.onInput(new InputEvent(knob));
        mapping.onUpdate(new UpdateEvent(0.5));
        assertTrue(controller.isInteracting(), "an input with no interaction open ends none");
    }

    @Test
    void inputFromAnotherSourceIsIgnored() {
        ControllerMapping mapping = new ControllerMapping(new Controller(), knob, volume, "Knob 1");

        // knob2 is not the mapping's source.
        assertEquals(InputResult.IGNORED, mapping.onInput(new InputEvent(new Location("surface/knob2"))));
    }
}
