package unnamed;

// The description of a component class.
public interface ComponentClass
{
}
