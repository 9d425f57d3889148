/*
 * Gives access to a bindable's spec, role and related nodes, and produces copies of its parts.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

public interface Bindable
{
    SpecNode getSpec();
    CopyableTarget copyTarget();
    ParamNode getParamNode();
    BindingNode copyNode();
    KindRefNode getKindRef();
    ProviderNode copyProvider();
    ModelObject copyObject();
    RoleNode getRole();
}
