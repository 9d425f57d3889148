package unnamed;

// The node that owns a model object.
public interface OwnerNode
{
}
