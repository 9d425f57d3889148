package unnamed;

import com.drarovan.ramona.core.CopyableTarget;

// The node that owns a model object.
public interface OwnerNode
{
	default void flagChanging(String property, BaseNode node, boolean newValue)
	{
	}
	
	default void referenceChanging(String property, BaseNode node, Object newValue, boolean owned)
	{
	}

	// The owner as the model object that views draw and copy.
	default CopyableTarget asCopyableTarget()
	{
		return (CopyableTarget) lookup(CopyableTarget.class);
	}

	// The owner, or what it holds, as the given type; null when there is none.
	default Object lookup(Class type)
	{
		return type.isInstance(this) ? this : null;
	}
}
