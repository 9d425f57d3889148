package unnamed;

// The type of the widget a model object is shown with.
public interface WidgetType {
}
