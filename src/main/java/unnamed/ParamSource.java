/*
 * Groups thirteen getters, one for each related node type, so code holding a single source can
 * reach its spec, owner, handle, binding, target, role and the other nodes it needs.
 */
package unnamed;

import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.TargetNode;

public interface ParamSource
{
	SpecNode getSpec();
	OwnerNode getOwnerNode();
	HandleNode getHandle();
	KindNode getKindNode();
	ParamBase getParamBase();
	WidgetNode getWidgetNode();
	CoreViewNode getCoreView();
	ParamNode getParamNode();
	BindingNode getBinding();
	KindRefNode getKindRef();
	ProviderNode getProvider();
	TargetNode getTarget();
	RoleNode getRole();
}
