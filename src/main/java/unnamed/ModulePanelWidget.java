/*
 * Describes the module-panel widget type to the model framework. A single shared instance
 * publishes five property descriptors and routes reads, writes, change calls and listener
 * registration for each descriptor uid to the matching member of a ModulePanel. Descriptors are
 * built lazily in static fields the first time their getter runs, each owned by INSTANCE, and
 * collectProperties appends them after the parent's properties. Every typed accessor switches on
 * the descriptor uid, handles the uids it knows and passes the rest to the parent implementation.
 * The overrides at the end accept the framework's generic target types, cast them to ModulePanel
 * and forward to these typed accessors, so a target of any other class fails with a
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * type specification for ModulePanel.
 */

public class ModulePanelWidget extends WidgetType {
  /**
   * Shared instance built through the private constructor; every descriptor below names it as its
   * owner, whichever instance calls the getter.
   */
  public static final ModulePanelWidget INSTANCE = new ModulePanelWidget();
  /**
   * Descriptor caches shared by this class and its subclasses; each stays null until its getter
   * first runs and is then reused from that point on.
   */
  private static PropertyDescriptor panelProperty = null;
  private static IntDescriptor widthProperty = null;
  private static IntDescriptor heightProperty = null;
  private static BooleanDescriptor helpViewProperty = null;
  private static BooleanDescriptor embeddedModuleViewProperty = null;

  /**
   * Only INSTANCE is built through this constructor; other code reaches the type through that
   * field.
   */
  private ModulePanelWidget() {
    super("module_panel_widget", 2573);
  }

  /**
   * Lets subclasses register under their own name and uid while inheriting these descriptors and
   * accessors.
   */
  protected ModulePanelWidget(String name, int uid) {
    super(name, uid);
  }

  @Override
  public void initProperties() {
    // Fills the list held in WidgetType.propertyList through the same path subclasses extend, so
    // parent properties come first.
    collectProperties(WidgetType.propertyList);
  }

  @Override
  protected void collectProperties(List list) {
    // Parent properties go in first; the five below follow in this fixed order, which is the order
    // they take in the list.
    super.collectProperties(list);

    addProperty(getPanelProperty(), list);
    addProperty(getWidthProperty(), list);
    addProperty(getHeightProperty(), list);
    addProperty(getHelpViewProperty(), list);
    addProperty(getEmbeddedModuleViewProperty(), list);
  }

  @Override
  public void initialize() {
    super.initialize();
  }

  @Override
  public Class getModelClass() {
    // Names the model class that createModule instantiates, so the two must stay in step.
    return ModulePanel.class;
  }

  /**
   * Single factory behind both createModelNode and createModelObject, so a subclass that overrides
   * it changes what both return.
   */
  protected ModulePanel createModule() {
    return new ModulePanel();
  }
  
  @Override
  public String getTypePath() {
    return "core/device/panel";
  }

  public PropertyDescriptor getPanelProperty() {
    // Created on first call only; later calls return the cached descriptor. The uid 8752 given
    // here is the case that loadObjectValue and getObjectValue map to the panel field.
    if(panelProperty == null) {
      panelProperty = new PropertyDescriptorImpl(
          "panel",
          8752,
          INSTANCE, "float_core.panel",
          "panel",
          false,
          257
      );
      // Only the panel descriptor carries the not_engine attribute, set to true; the other four
      // descriptors get no attributes here.
      panelProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Invariants.check(panelProperty != null);
    return panelProperty;
  }

  public IntDescriptor getWidthProperty() {
    if(widthProperty == null) {
      // The range runs from Integer.MIN_VALUE to Integer.MAX_VALUE, so no int is outside it; uid
      // 8753 is the case the int accessors map to the width field.
      widthProperty = new IntDescriptor(
          "width_in_grid_units",
          8753,
          INSTANCE,
          0,
          394,
          Integer.MIN_VALUE, Integer.MAX_VALUE
      );
    }
    assert Invariants.check(widthProperty != null);
    return widthProperty;
  }

  public IntDescriptor getHeightProperty() {
    if(heightProperty == null) {
      // Same shape as the width descriptor, under uid 8754, which the int accessors map to the
      // height field.
      heightProperty = new IntDescriptor(
          "height_in_grid_units",
          8754,
          INSTANCE,
          0,
          394,
          Integer.MIN_VALUE, Integer.MAX_VALUE
      );
    }
    assert Invariants.check(heightProperty != null);
    return heightProperty;
  }

  public BooleanDescriptor getHelpViewProperty() {
    if(helpViewProperty == null) {
      // Uid 10761 is the case the boolean accessors map to the helpView field and its methods.
      helpViewProperty = new BooleanDescriptor(
          "is_help_view",
          10761,
          INSTANCE,
          false,
          394
      );
    }
    assert Invariants.check(helpViewProperty != null);
    return helpViewProperty;
  }

  public BooleanDescriptor getEmbeddedModuleViewProperty() {
    if(embeddedModuleViewProperty == null) {
      // Uid 11462 is the case the boolean accessors map to the embeddedModuleView field and its
      // methods.
      embeddedModuleViewProperty = new BooleanDescriptor(
          "is_embedded_module_view",
          11462,
          INSTANCE,
          false,
          394
      );
    }
    assert Invariants.check(embeddedModuleViewProperty != null);
    return embeddedModuleViewProperty;
  }

  // Type-specific values access

  protected void loadIntValue(ModulePanel module, int descriptorUid, int value) {
    // Load path assigns the width and height fields directly instead of calling
    // setWidthInGridUnits and setHeightInGridUnits as setIntValue does.
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    switch (descriptorUid) {

      case 8753:
        module.widthInGridUnits = value;
        break;

      case 8754:
        module.heightInGridUnits = value;
        break;

      default:
        // Any uid this type does not own is left to the parent implementation.
        super.loadIntValue(module, descriptorUid, value);
    }
  }

  public int getIntValue(ModulePanel module, int descriptorUid) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    switch (descriptorUid) {

      // Uid 14 reads the module's own uid; the set, change and listener methods have no case for
      // it, so it is read-only at this level.
      case 14:
        return module.getUid();

      case 8753:
        return module.getWidthInGridUnits();

      case 8754:
        return module.getHeightInGridUnits();

      default:
        return super.getIntValue(module, descriptorUid);
    }
  }

  public void setIntValue(ModulePanel module, int descriptorUid, int value) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    switch (descriptorUid) {

      case 8753:
        module.setWidthInGridUnits(value);
        break;

      case 8754:
        module.setHeightInGridUnits(value);
        break;

      default:
        // Calls the parent's setTargetIntValue directly; this class's own override of that method
        // forwards back into setIntValue, so the super call is what stops an unknown uid from
        // coming back here.
        super.setTargetIntValue(module, descriptorUid, value);
    }
  }

  public void changeIntValue(ModulePanel module, int descriptorUid, int value) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    switch (descriptorUid) {

      case 8753:
        module.changeWidthInGridUnits(value);
        break;

      case 8754:
        module.changeHeightInGridUnits(value);
        break;

      default:
        // As in setIntValue, the super call bypasses this class's changeTargetIntValue override,
        // which would route straight back into this method.
        super.changeTargetIntValue(module, descriptorUid, value);
    }
  }

  public void addIntListener(ModulePanel module, int descriptorUid, ValueListener listener) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Listeners attach only for width and height here; other uids go to the parent's target
    // listener method.
    switch (descriptorUid) {

      case 8753:
        module.addWidthInGridUnitsListener(listener);
        break;

      case 8754:
        module.addHeightInGridUnitsListener(listener);
        break;

      default:
        super.addTargetIntListener(module, descriptorUid, listener);
    }
  }

  public void removeIntListener(ModulePanel module, int descriptorUid, ValueListener listener) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Handles the same two uids as addIntListener, so a listener is removed from the member it was
    // added to.
    switch (descriptorUid) {

      case 8753:
        module.removeWidthInGridUnitsListener(listener);
        break;

      case 8754:
        module.removeHeightInGridUnitsListener(listener);
        break;

      default:
        super.removeTargetIntListener(module, descriptorUid, listener);
    }
  }

  protected void loadBooleanValue(ModulePanel module, int descriptorUid, boolean value) {
    // Writes helpView and embeddedModuleView directly, as loadIntValue does for the size fields,
    // rather than through setHelpView and setEmbeddedModuleView.
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    switch (descriptorUid) {

      case 10761:
        module.helpView = value;
        break;

      case 11462:
        module.embeddedModuleView = value;
        break;

      default:
        super.loadBooleanValue(module, descriptorUid, value);
    }
  }

  public boolean getBooleanValue(ModulePanel module, int descriptorUid) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Besides this type's two flags, uids 7600, 7601 and 7602 read isActive, isVisible and
    // isEnabled on the module.
    switch (descriptorUid) {

      case 7600:
        return module.isActive();

      case 7601:
        return module.isVisible();

      case 7602:
        return module.isEnabled();

      case 10761:
        return module.isHelpView();

      case 11462:
        return module.isEmbeddedModuleView();

      default:
        return super.getBooleanValue(module, descriptorUid);
    }
  }

  public void setBooleanValue(ModulePanel module, int descriptorUid, boolean value) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Uids 7600 and 7602 write through setActive and setEnabled; 7601 has no case here and goes to
    // the parent.
    switch (descriptorUid) {

      case 7600:
        module.setActive(value);
        break;

      case 7602:
        module.setEnabled(value);
        break;

      case 10761:
        module.setHelpView(value);
        break;

      case 11462:
        module.setEmbeddedModuleView(value);
        break;

      default:
        super.setBooleanValue(module, descriptorUid, value);
    }
  }

  public void changeBooleanValue(ModulePanel module, int descriptorUid, boolean value) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Only this type's two flags have change methods here; every other uid, 7600 to 7602 included,
    // goes to the parent.
    switch (descriptorUid) {

      case 10761:
        module.changeHelpView(value);
        break;

      case 11462:
        module.changeEmbeddedModuleView(value);
        break;

      default:
        super.changeBooleanValue(module, descriptorUid, value);
    }
  }

  public void removeBooleanListener(ModulePanel module, int descriptorUid, ValueListener listener) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Covers the same five uids as addBooleanListener, so each listener is removed from the member
    // it was added to.
    switch (descriptorUid) {

      case 7600:
        module.removeActiveListener(listener);
        break;

      case 7601:
        module.removeVisibleListener(listener);
        break;

      case 7602:
        module.removeEnabledListener(listener);
        break;

      case 10761:
        module.removeHelpViewListener(listener);
        break;

      case 11462:
        module.removeEmbeddedModuleViewListener(listener);
        break;

      default:
        super.removeBooleanListener(module, descriptorUid, listener);
    }
  }

  public void addBooleanListener(ModulePanel module, int descriptorUid, ValueListener listener) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    switch (descriptorUid) {

      case 7600:
        module.addActiveListener(listener);
        break;

      case 7601:
        module.addVisibleListener(listener);
        break;

      case 7602:
        module.addEnabledListener(listener);
        break;

      case 10761:
        module.addHelpViewListener(listener);
        break;

      case 11462:
        module.addEmbeddedModuleViewListener(listener);
        break;

      default:
        super.addBooleanListener(module, descriptorUid, listener);
    }
  }

  protected void loadObjectValue(ModulePanel module, int descriptorUid, ModelObject value) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // The value is cast to ModelEntity before it is stored in the panel field, so a value of
    // another type fails with a ClassCastException.
    switch (descriptorUid) {

      case 8752:
        module.panel = (ModelEntity) value;
        break;

      default:
        super.loadObjectValue(module, descriptorUid, value);
    }
  }

  public ModelObject getObjectValue(ModulePanel module, int descriptorUid) {
    assert Invariants.check(module != null);
    assert Invariants.check(descriptorUid != 0);
    // Besides the panel, uids 7598, 7605 and 7661 return the module's parent, owner and linked
    // objects; the panel getter's result is cast to ModelObject.
    switch (descriptorUid) {

      case 8752:
        return (ModelObject) module.getPanel();

      case 7598:
        return module.getParentObject();

      case 7605:
        return module.getOwnerObject();

      case 7661:
        return module.getLinkedObject();

      default:
        return super.getObjectValue(module, descriptorUid);
    }
  }

  /**
   * Creating a model node and creating a model object both produce a fresh ModulePanel through
   * createModule.
   */
  @Override
  protected ModelNode createModelNode() {
    return createModule();
  }

  // Overrides forwarding to the typed accessors

  @Override
  public ModelObject getObjectValue(PropertyOwner target, int descriptorUid) {
    // Every forwarding override below casts before dispatching, so the framework must only pass
    // ModulePanel instances to this type.
    return getObjectValue((ModulePanel) target, descriptorUid);
  }

  @Override
  protected void loadObjectValue(PropertyOwner target, int descriptorUid, ModelObject value) {
    loadObjectValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public ModelObject getObjectValue(BindingNode target, int descriptorUid) {
    return getObjectValue((ModulePanel) target, descriptorUid);
  }

  @Override
  protected void loadObjectValue(BindingNode target, int descriptorUid, ModelObject value) {
    loadObjectValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public void addBooleanListener(BindingNode target, int descriptorUid, ValueListener listener) {
    addBooleanListener((ModulePanel) target, descriptorUid, listener);
  }

  @Override
  public void removeBooleanListener(BindingNode target, int descriptorUid, ValueListener listener) {
    removeBooleanListener((ModulePanel) target, descriptorUid, listener);
  }

  @Override
  public void changeBooleanValue(BindingNode target, int descriptorUid, boolean value) {
    changeBooleanValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public void setBooleanValue(BindingNode target, int descriptorUid, boolean value) {
    setBooleanValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public boolean getBooleanValue(BindingNode target, int descriptorUid) {
    return getBooleanValue((ModulePanel) target, descriptorUid);
  }

  @Override
  protected void loadBooleanValue(BindingNode target, int descriptorUid, boolean value) {
    loadBooleanValue((ModulePanel) target, descriptorUid, value);
  }

  /**
   * Int loading and reading for a plain ModelObject reach the same typed methods as the
   * CopyableTarget variants below.
   */
  @Override
  protected void loadIntValue(ModelObject target, int descriptorUid, int value) {
    loadIntValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public int getIntValue(ModelObject target, int descriptorUid) {
    return getIntValue((ModulePanel) target, descriptorUid);
  }

  /**
   * The Target-named overrides map onto typed methods without the prefix, e.g. getTargetIntValue
   * goes to getIntValue and loadTargetObjectValue to loadObjectValue.
   */
  @Override
  protected void loadTargetObjectValue(CopyableTarget target, int descriptorUid, ModelObject value) {
    loadObjectValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public ModelObject getTargetObjectValue(CopyableTarget target, int descriptorUid) {
    return getObjectValue((ModulePanel) target, descriptorUid);
  }

  @Override
  public void removeTargetIntListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    removeIntListener((ModulePanel) target, descriptorUid, listener);
  }

  @Override
  public void addTargetIntListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    addIntListener((ModulePanel) target, descriptorUid, listener);
  }

  @Override
  public void changeTargetIntValue(CopyableTarget target, int descriptorUid, int value) {
    changeIntValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public void setTargetIntValue(CopyableTarget target, int descriptorUid, int value) {
    setIntValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  protected void loadTargetIntValue(CopyableTarget target, int descriptorUid, int value) {
    loadIntValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public int getTargetIntValue(CopyableTarget target, int descriptorUid) {
    return getIntValue((ModulePanel) target, descriptorUid);
  }

  @Override
  public void addTargetBooleanListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    addBooleanListener((ModulePanel) target, descriptorUid, listener);
  }

  @Override
  public void removeTargetBooleanListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    removeBooleanListener((ModulePanel) target, descriptorUid, listener);
  }

  @Override
  public void changeBooleanValue(CopyableTarget target, int descriptorUid, boolean value) {
    changeBooleanValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public void setBooleanValue(CopyableTarget target, int descriptorUid, boolean value) {
    setBooleanValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  protected void loadBooleanValue(CopyableTarget target, int descriptorUid, boolean value) {
    loadBooleanValue((ModulePanel) target, descriptorUid, value);
  }

  @Override
  public boolean getTargetBooleanValue(CopyableTarget target, int descriptorUid) {
    return getBooleanValue((ModulePanel) target, descriptorUid);
  }

  @Override
  protected ModelObject createModelObject() {
    return createModule();
  }



}
