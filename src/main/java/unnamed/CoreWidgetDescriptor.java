package unnamed;

// The description of a widget that draws itself.
public class CoreWidgetDescriptor extends WidgetNode
{
    // The drawn widget type the others inherit; it has no instances of its own.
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
