/*
 * Owner hooks for flag and reference changes, which do nothing by default. asCopyableTarget
 * returns this if it implements CopyableTarget, otherwise null.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;

public interface OwnerNode
{
	default void flagChanging(String property, BaseNode node, boolean newValue)
	{
	}
	
	default void referenceChanging(String property, BaseNode node, Object newValue, boolean owned)
	{
	}

	default CopyableTarget asCopyableTarget()
	{
		return (CopyableTarget) lookup(CopyableTarget.class);
	}

	default Object lookup(Class type)
	{
		return type.isInstance(this) ? this : null;
	}
}
