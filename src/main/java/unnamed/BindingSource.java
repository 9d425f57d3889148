package unnamed;

// What a widget can be bound to.
public interface BindingSource
{
}
