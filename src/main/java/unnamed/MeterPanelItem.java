/*
 * Meter item with five double fields. Each setter saves the old value, stores the new one and
 * notifies the listeners registered under that field's integer id. Listener sets live in a static
 * map keyed first by item and then by id. A set is created on first registration and removed once
 * it is empty, and all of an item's sets are dropped on dispose. The setBound* methods are plain
 * aliases of the setters.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyEvent;
import com.drarovan.ramona.core.ObjectCopier;

import java.util.HashMap;
import java.util.Map;

public class MeterPanelItem extends BaseWidget
{
    /**
     * Shared by all items: item to (property id to listeners). Each entry holds a strong reference
     * to its item, so an item that has listeners stays reachable until dispose removes its entry.
     */
    private static final HashMap<MeterPanelItem, Map<Integer, ListenerSet>> listenersByItem = new HashMap<>();

    double currentValue;
    double value;
    double offset;
    double minBound;
    double maxBound;

    @Override
    public WidgetNode getDescriptor()
    {
        return MeterPanelItemDescriptor.INSTANCE;
    }

    @Override
    public CoreViewNode createCore()
    {
        // The core view is produced by copying this item with ObjectCopier.
        return new ObjectCopier().copy(this);
    }

    @Override
    public void dispose()
    {
        // Removes every listener set of this item before the superclass disposal, so a later
        // setter finds no map and notifies nobody.
        listenersByItem.remove(this);
        super.dispose();
    }

    public double getCurrentValue()
    {
        return currentValue;
    }

    public double getValue()
    {
        return value;
    }

    public double getOffset()
    {
        return offset;
    }

    public double getMinBound()
    {
        return minBound;
    }

    public double getMaxBound()
    {
        return maxBound;
    }

    public void setCurrentValue(double d)
    {
        // The old value is captured before the store so that fire can compare the two and report
        // both. For example, setting 5.0 over 5.0 passes equal values, and no event is sent.
        final double old = currentValue;
        currentValue = d;
        fire(7604, "current_value", d, old);
    }

    public void setValue(double d)
    {
        final double old = value;
        value = d;
        fire(8741, "value", d, old);
    }

    public void setOffset(double d)
    {
        final double old = offset;
        offset = d;
        fire(8742, "offset", d, old);
    }

    public void setMinBound(double d)
    {
        final double old = minBound;
        minBound = d;
        fire(8743, "min_bound", d, old);
    }

    public void setMaxBound(double d)
    {
        final double old = maxBound;
        maxBound = d;
        fire(8744, "max_bound", d, old);
    }

    /**
     * Alias of setValue, so it fires the same value event under id 8741.
     */
    public void setBoundValue(double d)
    {
        setValue(d);
    }

    public void setBoundOffset(double d)
    {
        setOffset(d);
    }

    public void setBoundMin(double d)
    {
        setMinBound(d);
    }

    public void setBoundMax(double d)
    {
        setMaxBound(d);
    }

    public void addCurrentValueListener(ValueListener listener)
    {
        addListener(7604, listener);
    }

    public void removeCurrentValueListener(ValueListener listener)
    {
        removeListener(7604, listener);
    }

    public void addValueListener(ValueListener listener)
    {
        addListener(8741, listener);
    }

    public void removeValueListener(ValueListener listener)
    {
        removeListener(8741, listener);
    }

    public void addOffsetListener(ValueListener listener)
    {
        addListener(8742, listener);
    }

    public void removeOffsetListener(ValueListener listener)
    {
        removeListener(8742, listener);
    }

    public void addMinBoundListener(ValueListener listener)
    {
        addListener(8743, listener);
    }

    public void removeMinBoundListener(ValueListener listener)
    {
        removeListener(8743, listener);
    }

    public void addMaxBoundListener(ValueListener listener)
    {
        addListener(8744, listener);
    }

    public void removeMaxBoundListener(ValueListener listener)
    {
        removeListener(8744, listener);
    }

    private void addListener(int id, ValueListener listener)
    {
        // Registration requires an item that is not disposed. The check runs only when assertions
        // are enabled.
        assert Invariants.check(!isDisposed());
        // Creates the item's map and the per-id set on first use. For example, registering for two
        // ids yields two sets under a single item entry.
        listenersByItem.computeIfAbsent(this, item -> new HashMap<>()).computeIfAbsent(id, i -> new ListenerSet()).addListener(listener);
    }

    private void removeListener(int id, ValueListener listener)
    {
        final Map<Integer, ListenerSet> sets = listenersByItem.get(this);
        final ListenerSet listeners = sets == null ? null : sets.get(id);
        if (listeners != null)
        {
            listeners.removeListener(listener);
            // An emptied per-id set is removed. The item's outer map stays until dispose, even
            // when it holds no ids.
            if (listeners.getListenerCount() == 0)
            {
                sets.remove(id);
            }
        }
    }

    private void fire(int id, String name, double newValue, double oldValue)
    {
        final Map<Integer, ListenerSet> sets = listenersByItem.get(this);
        final ListenerSet listeners = sets == null ? null : sets.get(id);
        // Notifies only when someone listens on this id and the value really changed. The event
        // carries the property name together with the new and old values.
        if (listeners != null && newValue != oldValue)
        {
            listeners.fireValueChanged(new DoublePropertyEvent(this, name), newValue, oldValue);
        }
    }
}
