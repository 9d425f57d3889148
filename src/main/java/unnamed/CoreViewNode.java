/*
 * Abstract binding node that is also a provider, a copyable target and a model object.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

public abstract class CoreViewNode extends BindingNode implements ProviderNode, CopyableTarget, ModelObject
{
}
