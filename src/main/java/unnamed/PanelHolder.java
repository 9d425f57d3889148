package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

// A view that holds a panel, with its type and itself in each of the roles a model node plays.
public interface PanelHolder {
  OwnerNode getPanel();

  CopyableTargetType getCopyableTargetType();

  CopyableTarget asCopyableTarget();

  WidgetType getWidgetType();

  ModelNode asModelNode();

  TypeRef getTypeRef();

  PropertyOwner asPropertyOwner();

  ParamNode getParamNode();

  BindingNode asBindingNode();

  KindRefNode getKindRefNode();

  ProviderNode asProviderNode();

  ModelObject asModelObject();

  ModelObjectType getModelObjectType();
}
