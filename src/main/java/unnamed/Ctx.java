/*
 * Holds a mapping context's pressed and released hardware actions, its mapping action and its data
 * node, each with its own listener list. Every setter stores the new value and then notifies that
 * property's listeners with a PropertyEvent naming the property, passing both the new and the old
 * value. The owner has neither a setter nor listeners.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.PropertyEvent;

public class Ctx extends SchemaElement
{
    public HardwareAction getPressedMappings()
    {
        return pressedMappings;
    }

    public void setPressedMappings(HardwareAction value)
    {
        HardwareAction old = pressedMappings;
        pressedMappings = value;
        // Listeners run after the field has been updated, so a getter called from a listener
        // already returns the new value.
        fire(pressedMappingsListeners, "pressed_hardware_action_mappings", value, old);
    }

    public void addPressedMappingsListener(ValueListener l)
    {
        pressedMappingsListeners.addListener(l);
    }

    public void removePressedMappingsListener(ValueListener l)
    {
        pressedMappingsListeners.removeListener(l);
    }

    public HardwareAction getReleasedMappings()
    {
        return releasedMappings;
    }

    public void setReleasedMappings(HardwareAction value)
    {
        HardwareAction old = releasedMappings;
        releasedMappings = value;
        fire(releasedMappingsListeners, "released_hardware_action_mappings", value, old);
    }

    public void addReleasedMappingsListener(ValueListener l)
    {
        releasedMappingsListeners.addListener(l);
    }

    public void removeReleasedMappingsListener(ValueListener l)
    {
        releasedMappingsListeners.removeListener(l);
    }

    public MappingAction getMappingAction()
    {
        return mappingAction;
    }

    public void setMappingAction(MappingAction value)
    {
        MappingAction old = mappingAction;
        mappingAction = value;
        fire(mappingActionListeners, "mapping_action", value, old);
    }

    public void addMappingActionListener(ValueListener l)
    {
        mappingActionListeners.addListener(l);
    }

    public void removeMappingActionListener(ValueListener l)
    {
        mappingActionListeners.removeListener(l);
    }

    public DocumentNode getData()
    {
        return data;
    }

    public void setData(DocumentNode value)
    {
        DocumentNode old = data;
        data = value;
        fire(dataListeners, "data", value, old);
    }

    public void addDataListener(ValueListener l)
    {
        dataListeners.addListener(l);
    }

    public void removeDataListener(ValueListener l)
    {
        dataListeners.removeListener(l);
    }

    public MappingOwner getOwner()
    {
        return owner;
    }

    private void fire(ChangeSupport listeners, String property, Object value, Object old)
    {
        // Compares references rather than equals: setting the same object again fires nothing,
        // while an equal but distinct object still fires.
        if (value != old)
            listeners.fireValueChanged(new PropertyEvent(this, property), value, old);
    }

    HardwareAction pressedMappings;
    HardwareAction releasedMappings;
    MappingAction mappingAction;
    DocumentNode data;
    MappingOwner owner;
    /**
     * Each property has its own list, so a listener hears only about the property it registered
     * for.
     */
    private final ChangeSupport pressedMappingsListeners = new ChangeSupport();
    private final ChangeSupport releasedMappingsListeners = new ChangeSupport();
    private final ChangeSupport mappingActionListeners = new ChangeSupport();
    private final ChangeSupport dataListeners = new ChangeSupport();
}
