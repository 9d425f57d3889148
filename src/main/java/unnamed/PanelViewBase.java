/*
 * Base for panel views that holds the owner node and answers the framework's type queries. Every
 * type getter returns ModuleType.DEFAULT, and every as-conversion, clone included, goes through
 * asPanelView, which passes this object, cast to PanelView, to ObjectCopier.copy.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class PanelViewBase extends ModelNode implements PanelHolder {

  protected PanelViewBase() {
  }

  protected final void setPanel(OwnerNode panel) {
    // A null panel is ignored, leaving any earlier value in place.
    if (panel != null) {
      this.panel = panel;
    }
  }

  public PanelView asPanelView() {
    // The cast means only PanelView subclasses can use the conversions; any other subclass gets a
    // ClassCastException.
    return new ObjectCopier().copy((PanelView) this);
  }

  public ModuleType getDefaultType() {
    return ModuleType.DEFAULT;
  }

  public OwnerNode getPanel() {
    return panel;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public CopyableTargetType getCopyableTargetType() {
    return getDefaultType();
  }

  @Override
  public CopyableTarget asCopyableTarget() {
    return asPanelView();
  }

  @Override
  public WidgetType getWidgetType() {
    return getDefaultType();
  }

  @Override
  public ModelNode asModelNode() {
    return asPanelView();
  }

  @Override
  public TypeRef getTypeRef() {
    return getDefaultType();
  }

  @Override
  public PropertyOwner asPropertyOwner() {
    return asPanelView();
  }

  @Override
  public ParamNode getParamNode() {
    return getDefaultType();
  }

  @Override
  public BindingNode asBindingNode() {
    return asPanelView();
  }

  @Override
  public KindRefNode getKindRefNode() {
    return getDefaultType();
  }

  @Override
  public ProviderNode asProviderNode() {
    return asPanelView();
  }

  @Override
  public ModelObject asModelObject() {
    return asPanelView();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return getDefaultType();
  }

  @Override
  public Object clone() {
    return asPanelView();
  }

  /**
   * Assigned only through setPanel, which skips null, so it stays null until a non-null panel is
   * passed there.
   */
  protected OwnerNode panel;
}
