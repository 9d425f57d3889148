package unnamed;

// The kind of a model object.
public interface KindNode
{
}
