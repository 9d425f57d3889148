/*
 * Abstract widget type whose init step runs initProperties, adding typed value access on top of
 * WidgetNode. Instances come from create, which calls createModelObject and then createModelNode.
 * Unless a subclass overrides one of these, the chain ends in UnsupportedOperationException. By
 * default the int, boolean and object load, get, set, change and listener methods, for
 * ModelObject, BindingNode, PropertyOwner and CopyableTarget targets, all throw an
 * IllegalArgumentException naming the type and descriptor uid. A subclass therefore overrides only
 * the methods for the properties it declares.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetType extends WidgetNode {
  /**
   * Static, so a single list is shared by every WidgetType subclass and instance rather than kept
   * per type.
   */
  static final List propertyList = new ArrayList();

  protected WidgetType(String name, int uid) {
    super(name, uid);
  }

  @Override
  public void init() {
    // Connects WidgetNode's init hook, which addDefaultValues runs in the NEW stage, to
    // initProperties.
    initProperties();
  }

  public void initProperties() {
  }

  public Class getModelClass() {
    return null;
  }

  public String getTypePath() {
    return "";
  }

  public ModelObject create() {
    return createModelObject();
  }

  /**
   * The two levels let a subclass override createModelObject for any ModelObject, or only
   * createModelNode when its instances are ModelNodes.
   */
  protected ModelObject createModelObject() {
    return createModelNode();
  }

  protected ModelNode createModelNode() {
    throw new UnsupportedOperationException(getName() + " has no instances");
  }

  /**
   * Example: a type with no overrides, called with uid 7, throws an IllegalArgumentException whose
   * message is its name followed by "has no property 7".
   */
  protected void loadIntValue(ModelObject target, int descriptorUid, int value) {
    throw none(descriptorUid);
  }

  public int getIntValue(ModelObject target, int descriptorUid) {
    throw none(descriptorUid);
  }

  protected void loadTargetIntValue(CopyableTarget target, int descriptorUid, int value) {
    throw none(descriptorUid);
  }

  public int getTargetIntValue(CopyableTarget target, int descriptorUid) {
    throw none(descriptorUid);
  }

  public void setTargetIntValue(CopyableTarget target, int descriptorUid, int value) {
    throw none(descriptorUid);
  }

  public void changeTargetIntValue(CopyableTarget target, int descriptorUid, int value) {
    throw none(descriptorUid);
  }

  public void addTargetIntListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    throw none(descriptorUid);
  }

  public void removeTargetIntListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    throw none(descriptorUid);
  }

  protected void loadBooleanValue(BindingNode target, int descriptorUid, boolean value) {
    throw none(descriptorUid);
  }

  public boolean getBooleanValue(BindingNode target, int descriptorUid) {
    throw none(descriptorUid);
  }

  public void setBooleanValue(BindingNode target, int descriptorUid, boolean value) {
    throw none(descriptorUid);
  }

  public void changeBooleanValue(BindingNode target, int descriptorUid, boolean value) {
    throw none(descriptorUid);
  }

  public void addBooleanListener(BindingNode target, int descriptorUid, ValueListener listener) {
    throw none(descriptorUid);
  }

  public void removeBooleanListener(BindingNode target, int descriptorUid, ValueListener listener) {
    throw none(descriptorUid);
  }

  /**
   * Overloads share a name across target classes, so the argument's static type, BindingNode or
   * CopyableTarget, selects the method.
   */
  protected void loadBooleanValue(CopyableTarget target, int descriptorUid, boolean value) {
    throw none(descriptorUid);
  }

  public boolean getTargetBooleanValue(CopyableTarget target, int descriptorUid) {
    throw none(descriptorUid);
  }

  public void setBooleanValue(CopyableTarget target, int descriptorUid, boolean value) {
    throw none(descriptorUid);
  }

  public void changeBooleanValue(CopyableTarget target, int descriptorUid, boolean value) {
    throw none(descriptorUid);
  }

  public void addTargetBooleanListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    throw none(descriptorUid);
  }

  public void removeTargetBooleanListener(CopyableTarget target, int descriptorUid, ValueListener listener) {
    throw none(descriptorUid);
  }

  protected void loadObjectValue(PropertyOwner target, int descriptorUid, ModelObject value) {
    throw none(descriptorUid);
  }

  public ModelObject getObjectValue(PropertyOwner target, int descriptorUid) {
    throw none(descriptorUid);
  }

  protected void loadObjectValue(BindingNode target, int descriptorUid, ModelObject value) {
    throw none(descriptorUid);
  }

  public ModelObject getObjectValue(BindingNode target, int descriptorUid) {
    throw none(descriptorUid);
  }

  protected void loadTargetObjectValue(CopyableTarget target, int descriptorUid, ModelObject value) {
    throw none(descriptorUid);
  }

  public ModelObject getTargetObjectValue(CopyableTarget target, int descriptorUid) {
    throw none(descriptorUid);
  }

  /**
   * Returned rather than thrown, for callers to throw; unlike WidgetNode.unknown, its message
   * leaves out the word number.
   */
  private IllegalArgumentException none(int descriptorUid) {
    return new IllegalArgumentException(getName() + " has no property " + descriptorUid);
  }
}
