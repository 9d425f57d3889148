/*
 * Describes the meter scale panel item widget type for MeterScaleWidget nodes. It adds no
 * properties beyond those of its CoreWidgetDescriptor parent. The single INSTANCE lazily builds
 * one cached item property descriptor tagged not_engine, and createInstance produces new widgets
 * through createItem.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MeterScalePanelItemDescriptor extends CoreWidgetDescriptor
{
    public static final MeterScalePanelItemDescriptor INSTANCE = new MeterScalePanelItemDescriptor();

    /**
     * Its null initializer runs after INSTANCE is constructed, so the descriptor is built lazily
     * in getPropertyDescriptor.
     */
    private static PropertyDescriptor panelItem = null;

    private MeterScalePanelItemDescriptor()
    {
        super("meter_scale_panel_item_widget", 3075);
    }

    @Override
    public void init()
    {
        inherit(CoreWidgetDescriptor.CORE_WIDGET_BASE);
    }

    @Override
    protected void collectProperties(List list)
    {
        // Only the inherited properties are listed.
        super.collectProperties(list);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public Class getNodeClass()
    {
        return MeterScaleWidget.class;
    }

    protected MeterScaleWidget createItem()
    {
        return new MeterScaleWidget();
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
            panelItem = new PropertyDescriptorImpl("item", 8934, INSTANCE, "float_core.meter_scale_panel_item", "item", false, 264);

            panelItem.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Invariants.check((panelItem != null));

        return panelItem;
    }

    @Override
    protected ModelObject createInstance()
    {
        // Delegates so a subclass can swap the widget type by overriding createItem.
        return createItem();
    }
}
