package unnamed;

import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.TargetNode;

public interface ParamSource
{
	SpecNode getSpec();
	OwnerNode getOwnerNode();
	HandleNode getHandle();
	KindNode getKindNode();
	ParamBase getCoreView();
	WidgetNode getWidgetNode();
	CoreViewNode getCoreRef();
	ParamNode getParamNode();
	BindingNode getBinding();
	KindRefNode getKindRef();
	ProviderNode getCoreKind();
	TargetNode getTarget();
	RoleNode getRole();
}
