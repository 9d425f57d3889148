/*
 * Tests Controller defaults, the volume change event with its source, property name and values,
 * and copy and dispose behaviour.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ControllerTest
{
    @Test
    void aChangeFiresOnceWithNewAndOldValue()
    {
        Controller controller = new Controller();
        // Defaults are an empty name, zero volume and dry, and a gain and sustain of 1.0.
        assertEquals("", controller.getName());
        assertEquals(0.0, controller.getVolume());
        assertEquals(1.0, controller.getGain());
        assertEquals(1.0, controller.getSustain());
        assertEquals(0.0, controller.getDry());

        List<Object[]> events = new ArrayList<>();
        ValueListener listener = (event, newValue, oldValue) ->
                events.add(new Object[] { event.getSource(), event.getProperty(), newValue, oldValue });
        controller.addVolumeListener(listener);
        controller.setVolume(0.5);
        // The repeated value and the pan change add no volume event, so a single event remains,
        // with new value 0.5 and old value 0.0.
        controller.setVolume(0.5);
        controller.setPan(0.5);
        assertEquals(1, events.size());
        assertArrayEquals(new Object[] { controller, "volume", 0.5, 0.0 }, events.get(0));

        Controller copy = controller.createCopy();
        assertNotSame(controller, copy);
        assertEquals(0.5, copy.getVolume());
        // The original's listener does not hear changes made to the copy.
        copy.setVolume(0.7);
        assertEquals(1, events.size());

        controller.removeVolumeListener(listener);
        controller.setVolume(0.6);
        assertEquals(1, events.size());
    }

    @Test
    void aDisposedControllerTakesNoListeners()
    {
        Controller controller = new Controller();
        controller.dispose();
        assertTrue(controller.isDisposed());
        // After dispose, both adding a listener and disposing again fail with AssertionError.
        assertThrows(AssertionError.class, () -> controller.addNameListener((event, newValue, oldValue) -> { }));
        assertThrows(AssertionError.class, controller::dispose);
    }
}
