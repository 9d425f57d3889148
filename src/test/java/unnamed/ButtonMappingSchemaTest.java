/*
 * Tests ButtonMappingSchema, which reads, sets and listens to an element's properties by numeric
 * id instead of through named accessors. A listener added for an id receives the property name
 * with the new and old value, once per real change. The owner property can only be assigned, and
 * an unknown id is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ButtonMappingSchemaTest
{
    private final ButtonMappingSchema schema = ButtonMappingSchema.INSTANCE;
    /**
     * The element is cast to Ctx so that its typed getter can be checked against the id-based
     * access.
     */
    private final Ctx element = (Ctx) schema.createElement();
    private final List<Object[]> events = new ArrayList<>();
    private final ValueListener listener = (event, newValue, oldValue) ->
            events.add(new Object[] { event.getProperty(), newValue, oldValue });

    @Test
    void propertiesAreSetReadAndListenedToById()
    {
        HardwareAction pressed = new HardwareAction();
        schema.addNodeListener(element, 10969, listener);
        schema.setNodeProperty(element, 10969, pressed);
        // Setting the same value twice fires only once.
        schema.setNodeProperty(element, 10969, pressed);
        assertSame(pressed, schema.getNodeProperty(element, 10969));
        assertEquals(1, events.size());
        assertArrayEquals(new Object[] { "pressed_hardware_action_mappings", pressed, null }, events.get(0));

        // After removal, clearing the property to null fires nothing.
        schema.removeNodeListener(element, 10969, listener);
        schema.setNodeProperty(element, 10969, null);
        assertEquals(1, events.size());
        assertNull(schema.getNodeProperty(element, 10969));

        MappingAction action = new MappingAction();
        schema.addNodeListener(element, 5741, listener);
        schema.setNodeProperty(element, 5741, action);
        // Id 5741 is the mapping_action property and reads the same through the typed getter; its
        // event lands at index 1, after the earlier one.
        assertSame(action, element.getMappingAction());
        assertEquals("mapping_action", events.get(1)[0]);
        assertSame(action, events.get(1)[1]);
    }

    @Test
    void schemasKeepTheirNameAndId()
    {
        assertEquals("button_mapping", schema.getName());
        assertEquals(3677, schema.getTypeId());
        // Another schema keeps its own type id.
        assertEquals(3300, com.drarovan.flt.document.core.master.device.DeviceInputProxyAtom.INSTANCE.getTypeId());
    }

    @Test
    void theOwnerIsOnlyAssigned()
    {
        MappingOwner owner = new MappingOwner();
        // Id 5740 holds the owner: assignNodeProperty stores it, while setting it or listening to
        // it throws.
        schema.assignNodeProperty(element, 5740, owner);
        assertSame(owner, schema.getNodeProperty(element, 5740));
        assertThrows(IllegalArgumentException.class, () -> schema.setNodeProperty(element, 5740, owner));
        assertThrows(IllegalArgumentException.class, () -> schema.addNodeListener(element, 5740, listener));
        // An id that the schema does not know throws as well.
        assertThrows(IllegalArgumentException.class, () -> schema.getNodeProperty(element, 1));
    }
}
