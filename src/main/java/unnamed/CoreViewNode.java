package unnamed;

import com.drarovan.ramona.core.CopyableTarget;

// A model object that a view can be created over.
public abstract class CoreViewNode extends BindingNode implements ProviderNode, CopyableTarget
{
}
