/*
 * Accessor contract through which a holder exposes its owner panel, plus getters for related node
 * views such as copyable target, model node, binding and provider, each paired with its type
 * descriptor where one is declared.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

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
