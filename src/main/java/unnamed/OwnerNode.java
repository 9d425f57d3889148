package unnamed;

// The node that owns a model object.
public interface OwnerNode
{
	// The owner, or what it holds, as the given type; null when there is none.
	default Object lookup(Class type)
	{
		return type.isInstance(this) ? this : null;
	}
}
