/*
 * Tests how BindingController forwards attach and detach calls. Listeners go to the Hub found by
 * walking up the parent chain, in attach order, and come off again on detach. Without a hub the
 * controller only keeps the attached listener in its attachTo field. resetLevels sets level and
 * offset back to zero.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class BindingControllerTest {
    /**
     * Two no-op listeners that the tests tell apart only by identity.
     */
    final ValueListener to = (event, newValue, oldValue) -> {};
    final ValueListener from = (event, newValue, oldValue) -> {};

    @Test
    void attachingAddsItsListenersToTheHubAndDetachingRemovesThem() {
        Hub hub = new Hub();
        BindingController controller = BindingController.create();
        controller.setParent(hub);

        controller.onAttachTo(to);
        controller.onAttachFrom(from);
        assertEquals(List.of(to, from), hub.listeners());
        controller.onDetachTo(to);
        assertEquals(List.of(from), hub.listeners());
        controller.onDetachFrom(from);
        assertTrue(hub.listeners().isEmpty());
    }

    @Test
    void theHubIsFoundThroughParentControllers() {
        Hub hub = new Hub();
        BindingController parent = BindingController.create();
        BindingController controller = BindingController.create();
        parent.setParent(hub);
        // The controller has no hub of its own, so attaching reaches the hub through its parent
        // controller.
        controller.setParent(parent);

        controller.onAttachTo(to);
        assertEquals(List.of(to), hub.listeners());
        // find returns null for String, which neither the parent nor the hub is.
        assertNull(parent.find(String.class));
    }

    @Test
    void withoutAHubAttachingOnlyKeepsTheListener() {
        BindingController controller = BindingController.create();

        controller.onAttachTo(to);
        assertSame(to, controller.attachTo);
        controller.onDetachTo(to);
        // Detaching clears attachTo again.
        assertNull(controller.attachTo);
    }

    @Test
    void resetLevelsZeroesLevelAndOffset() {
        BindingController controller = BindingController.create();
        controller.setLevel(0.8);
        controller.setOffset(-0.2);

        controller.resetLevels(new Event());
        assertEquals(0.0, controller.getLevel());
        assertEquals(0.0, controller.getOffset());
    }
}
