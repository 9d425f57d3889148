package unnamed;

// An element of a widget whose properties a widget descriptor reaches by id.
public interface WidgetElement
{
}
