package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

// A model object that a view can be created over.
public abstract class CoreViewNode extends BindingNode implements ProviderNode, CopyableTarget, ModelObject
{
}
