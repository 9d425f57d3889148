/*
 * Descriptor for core widgets whose init inherits from the general widget base descriptor.
 */
package unnamed;

public class CoreWidgetDescriptor extends WidgetNode
{
    public static final CoreWidgetDescriptor CORE_WIDGET_BASE = new CoreWidgetDescriptor("core_widget", 0);

    protected CoreWidgetDescriptor(String name, int id)
    {
        super(name, id);
    }

    @Override
    public void init()
    {
        inherit(WidgetNode.WIDGET_BASE);
    }
}
