package unnamed;

import com.drarovan.ramona.core.CopyableTarget;

// The node that owns a model object.
public interface OwnerNode
{
	// The owner as the model object that views draw and copy.
	CopyableTarget asCopyableTarget();
}
