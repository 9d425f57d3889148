/*
 * Device contract combining many roles: getters for its spec, owner and several class and spec
 * descriptors, and copy methods that return the object under each of the object types those roles
 * need.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;

public interface FlaggedDevice
{
  SpecNode getSpec ();
  CopyableObject copyObject ();
  OwnerNode getOwner ();
  DeviceClass getDeviceClass ();
  DeviceObject copyDeviceObject ();
  DeviceOwnerNode getDeviceOwner ();
  DeviceComponentClass getDeviceComponentClass ();
  DeviceComponentObject copyDeviceComponent ();
  ComponentClass getComponentClass ();
  ComponentObject copyComponent ();
  ParamNode getParamSpec ();
  BindingNode copyBinding ();
  KindRefNode getKindRef ();
  ProviderNode copyProvider ();
  ModelObject copyModelObject ();
  RoleNode getRoleSpec ();
}
