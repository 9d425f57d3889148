/*
 * Describes the meter panel item widget type and routes numeric property ids to MeterPanelItem
 * instances. A single INSTANCE builds static descriptors on first request: one for the item and
 * one each for the double properties value, offset, min_bound and max_bound. collectProperties
 * lists those four after the inherited ones. The dispatch methods switch on the id to read, set,
 * bind or attach listeners, and pass any id they don't handle to the superclass. Overloads taking
 * BindingNode or CopyableTarget cast to MeterPanelItem and forward, and createInstance builds new
 * items through createItem.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MeterPanelItemDescriptor extends WidgetNode
{
    /**
     * The constructor is private, so INSTANCE is the only descriptor of this type and the owner
     * passed to each property descriptor below.
     */
    public static final MeterPanelItemDescriptor INSTANCE = new MeterPanelItemDescriptor();

    /**
     * Static initializers run in textual order, so these null assignments execute after INSTANCE
     * is built. The descriptors are therefore created lazily by their getters and cached here for
     * every caller.
     */
    private static PropertyDescriptor panelItem = null;
    private static DoubleDescriptor valueParam = null;
    private static DoubleDescriptor offsetParam = null;
    private static DoubleDescriptor minBoundParam = null;
    private static DoubleDescriptor maxBoundParam = null;

    private MeterPanelItemDescriptor()
    {
        super("meter_panel_item_widget", 2552);
    }

    @Override
    public void init()
    {
        inherit(WidgetNode.WIDGET_BASE);
    }

    @Override
    protected void collectProperties(List list)
    {
        super.collectProperties(list);
        // Going through the getters means listing the properties also creates any descriptor not
        // yet built.
        collectProperty(getValueParam(), list);
        collectProperty(getOffsetParam(), list);
        collectProperty(getMinBoundParam(), list);
        collectProperty(getMaxBoundParam(), list);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public Class getNodeClass()
    {
        // The dispatch overloads below cast to this class, so every node routed to this descriptor
        // must be a MeterPanelItem.
        return MeterPanelItem.class;
    }

    protected MeterPanelItem createItem()
    {
        return new MeterPanelItem();
    }

    @Override
    public boolean isEngineOwned()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "core/device/panel/display";
    }

    @Override
    public PropertyDescriptor getPropertyDescriptor()
    {
        if (panelItem == null)
        {
            // Created on the first call and tagged with the not_engine attribute; later calls skip
            // both steps and return the cached object.
            panelItem = new PropertyDescriptorImpl("item", 8934, INSTANCE, "float_core.meter_panel_item", "item", false, 264);

            panelItem.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Invariants.check((panelItem != null));

        return panelItem;
    }

    public DoubleDescriptor getValueParam()
    {
        if (valueParam == null)
        {
            // The id 8741 is the key every dispatch switch below uses for value, just as 8742,
            // 8743 and 8744 key offset, min_bound and max_bound. An id changed here must be
            // changed in each case label too; the default value is 0.0.
            valueParam = new DoubleDescriptor("value", 8741, INSTANCE, 0.0D, 394, null, null);
        }
        assert Invariants.check((valueParam != null));

        return valueParam;
    }

    public DoubleDescriptor getOffsetParam()
    {
        if (offsetParam == null)
        {
            offsetParam = new DoubleDescriptor("offset", 8742, INSTANCE, 0.0D, 394, null, null);
        }
        assert Invariants.check((offsetParam != null));

        return offsetParam;
    }

    public DoubleDescriptor getMinBoundParam()
    {
        if (minBoundParam == null)
        {
            minBoundParam = new DoubleDescriptor("min_bound", 8743, INSTANCE, 0.0D, 394, null, null);
        }
        assert Invariants.check((minBoundParam != null));

        return minBoundParam;
    }

    public DoubleDescriptor getMaxBoundParam()
    {
        if (maxBoundParam == null)
        {
            maxBoundParam = new DoubleDescriptor("max_bound", 8744, INSTANCE, 0.0D, 394, null, null);
        }
        assert Invariants.check((maxBoundParam != null));

        return maxBoundParam;
    }

    // Assigns the backing fields directly
    protected void setField(MeterPanelItem item, int i, double value)
    {
        assert Invariants.check((item != null));
        // With assertions enabled, id 0 fails this check in every dispatcher of this class.
        assert Invariants.check((i != 0));
        // Id 7604 has no case here, so a direct write of it goes to the superclass, while
        // getField, setProperty and the listener methods handle it themselves.
        switch (i)
        {
            case 8741:
                item.value = value;
                break;
            case 8742:
                item.offset = value;
                break;
            case 8743:
                item.minBound = value;
                break;
            case 8744:
                item.maxBound = value;
                break;
            default:
                super.setField(item, i, value);
        }
    }

    public double getField(MeterPanelItem item, int i)
    {
        assert Invariants.check((item != null));
        assert Invariants.check((i != 0));
        switch (i)
        {
            // 7604 reads the current value, which has no descriptor in this class and is not added
            // by collectProperties.
            case 7604:
                return item.getCurrentValue();
            case 8741:
                return item.getValue();
            case 8742:
                return item.getOffset();
            case 8743:
                return item.getMinBound();
            case 8744:
                return item.getMaxBound();
        }
        return super.getField(item, i);
    }

    public void setProperty(MeterPanelItem item, int i, double d)
    {
        assert Invariants.check((item != null));
        assert Invariants.check((i != 0));
        // Unlike setField, this path goes through the item's setter methods rather than assigning
        // its fields.
        switch (i)
        {
            case 7604:
                item.setCurrentValue(d);
                break;
            case 8741:
                item.setValue(d);
                break;
            case 8742:
                item.setOffset(d);
                break;
            case 8743:
                item.setMinBound(d);
                break;
            case 8744:
                item.setMaxBound(d);
                break;
            default:
                super.setProperty(item, i, d);
        }
    }

    public void setBoundProperty(MeterPanelItem item, int i, double d)
    {
        assert Invariants.check((item != null));
        assert Invariants.check((i != 0));
        // Uses the item's setBound methods; 7604 has no case and goes to the superclass.
        switch (i)
        {
            case 8741:
                item.setBoundValue(d);
                break;
            case 8742:
                item.setBoundOffset(d);
                break;
            case 8743:
                item.setBoundMin(d);
                break;
            case 8744:
                item.setBoundMax(d);
                break;
            default:
                super.setBoundProperty(item, i, d);
        }
    }

    public void addPropertyListener(MeterPanelItem item, int i, ValueListener listener)
    {
        assert Invariants.check((item != null));
        assert Invariants.check((i != 0));
        // The listener is attached under a specific id, so it must be removed with the same id it
        // was added under.
        switch (i)
        {
            case 7604:
                item.addCurrentValueListener(listener);
                break;
            case 8741:
                item.addValueListener(listener);
                break;
            case 8742:
                item.addOffsetListener(listener);
                break;
            case 8743:
                item.addMinBoundListener(listener);
                break;
            case 8744:
                item.addMaxBoundListener(listener);
                break;
            default:
                super.addPropertyListener(item, i, listener);
        }
    }

    public void removePropertyListener(MeterPanelItem item, int i, ValueListener listener)
    {
        assert Invariants.check((item != null));
        assert Invariants.check((i != 0));
        switch (i)
        {
            case 7604:
                item.removeCurrentValueListener(listener);
                break;
            case 8741:
                item.removeValueListener(listener);
                break;
            case 8742:
                item.removeOffsetListener(listener);
                break;
            case 8743:
                item.removeMinBoundListener(listener);
                break;
            case 8744:
                item.removeMaxBoundListener(listener);
                break;
            default:
                super.removePropertyListener(item, i, listener);
        }
    }

    @Override
    public void removePropertyListener(BindingNode node, int i, ValueListener listener)
    {
        // A node that is not a MeterPanelItem fails this cast with a ClassCastException before any
        // dispatch happens.
        removePropertyListener((MeterPanelItem)node, i, listener);
    }

    @Override
    public void addPropertyListener(BindingNode node, int i, ValueListener listener)
    {
        addPropertyListener((MeterPanelItem)node, i, listener);
    }

    @Override
    public void setBoundProperty(BindingNode node, int i, double d)
    {
        setBoundProperty((MeterPanelItem)node, i, d);
    }

    @Override
    public void setProperty(BindingNode node, int i, double d)
    {
        setProperty((MeterPanelItem)node, i, d);
    }

    @Override
    public double getField(BindingNode node, int i)
    {
        return getField((MeterPanelItem)node, i);
    }

    @Override
    protected void setField(BindingNode node, int i, double d)
    {
        setField((MeterPanelItem)node, i, d);
    }

    @Override
    public void removePropertyListener(CopyableTarget target, int i, ValueListener listener)
    {
        // The CopyableTarget overloads forward the same way as the BindingNode ones and have the
        // same cast requirement.
        removePropertyListener((MeterPanelItem)target, i, listener);
    }

    @Override
    public void addPropertyListener(CopyableTarget target, int i, ValueListener listener)
    {
        addPropertyListener((MeterPanelItem)target, i, listener);
    }

    @Override
    public void setBoundProperty(CopyableTarget target, int i, double d)
    {
        setBoundProperty((MeterPanelItem)target, i, d);
    }

    @Override
    public void setProperty(CopyableTarget target, int i, double d)
    {
        setProperty((MeterPanelItem)target, i, d);
    }

    @Override
    protected void setField(CopyableTarget target, int i, double d)
    {
        setField((MeterPanelItem)target, i, d);
    }

    @Override
    public double getField(CopyableTarget target, int i)
    {
        return getField((MeterPanelItem)target, i);
    }

    @Override
    protected ModelObject createInstance()
    {
        // Routing through createItem lets a subclass change the created item type by overriding
        // that one method.
        return createItem();
    }
}
