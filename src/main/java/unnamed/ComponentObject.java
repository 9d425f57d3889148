package unnamed;

// A component of a model object.
public interface ComponentObject
{
}
