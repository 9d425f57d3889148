/*
 * Type descriptor that gathers property descriptors during resolution and rejects every typed
 * field access by default. Resolution and completion depend on the stage: resolve fills the
 * descriptor list only while still at the defaults stage, and complete runs setUp only once
 * resolved, each before the base class step. Subclasses supply properties by overriding
 * collectDescriptors and the typed getters and setters they support; any accessor left as is
 * throws IllegalArgumentException naming the property id. Instances can be created only when a
 * subclass enables both isInstantiable and createInstance.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RangeDescriptor extends CopyableMap {
   public static final RangeDescriptor INSTANCE = new RangeDescriptor();

   /**
    * Filled by initDescriptors; each call appends again, so calling it twice outside resolve
    * duplicates the entries.
    */
   protected final List DESCRIPTORS = new ArrayList();

   protected RangeDescriptor() {
      this(null, 0);
   }

   protected RangeDescriptor(String name, int id) {
      super(name, id);
   }

   public int getId() {
      return getTypeId();
   }

   @Override
   public void resolve() {
      // The stage is checked before super.resolve runs, so descriptors are collected only when
      // resolve is entered at the defaults stage.
      if (getStage() == Stage.DEFAULTS)
         initDescriptors();
      super.resolve();
   }

   @Override
   public void complete() {
      // Same pattern: setUp runs only when complete is entered at the resolved stage, so resolve
      // must come first.
      if (getStage() == Stage.RESOLVED)
         setUp();
      super.complete();
   }

   public void initDescriptors() {
      collectDescriptors(DESCRIPTORS);
   }

   /**
    * Empty by default, which leaves the list empty for types that have no properties.
    */
   protected void collectDescriptors(List lst) {
   }

   protected void addDescriptor(PropertyDescriptor descriptor, List lst) {
      lst.add(descriptor);
   }

   public List<PropertyDescriptor> getDescriptors() {
      return Collections.unmodifiableList(DESCRIPTORS);
   }

   public void setUp() {
   }

   public Class getInstanceClass() {
      return CoreRecord.class;
   }

   public boolean isInstantiable() {
      return false;
   }

   public CoreObject newInstance() {
      // Both methods must be overridden together; returning true from isInstantiable alone still
      // reaches createInstance, which throws.
      if (!isInstantiable())
         throw new UnsupportedOperationException(getName() + " cannot be instantiated");
      return createInstance();
   }

   protected CoreObject createInstance() {
      throw new UnsupportedOperationException(getName() + " cannot be instantiated");
   }

   public CoreObject getDefaultObject() {
      return null;
   }

   public String getCategory() {
      return null;
   }

   public boolean isHidden() {
      return false;
   }

   protected void setStringField(CoreRecord record, int id, String val) {
      throw noProperty(id);
   }

   public String getStringField(CoreRecord record, int id) {
      throw noProperty(id);
   }

   public void setStringProperty(CoreRecord record, int id, String val) {
      throw noProperty(id);
   }

   public void setStringValue(CoreRecord record, int id, String val) {
      throw noProperty(id);
   }

   public void setAttributeField(CoreRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   public void setAttributeProperty(CoreRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   public void setAttributeValue(CoreRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   public void setAttributeDescriptor(CoreRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   protected void setBooleanField(CoreRecord record, int id, boolean val) {
      throw noProperty(id);
   }

   public boolean getBooleanField(CoreRecord record, int id) {
      throw noProperty(id);
   }

   public void setBooleanProperty(CoreRecord record, int id, boolean val) {
      throw noProperty(id);
   }

   public void setBooleanValue(CoreRecord record, int id, boolean val) {
      throw noProperty(id);
   }

   protected void setComponentField(CoreRecord record, int id, CoreObject val) {
      throw noProperty(id);
   }

   public CoreObject getComponentField(CoreRecord record, int id) {
      throw noProperty(id);
   }

   public void setComponentProperty(CoreRecord record, int id, CoreObject val) {
      throw noProperty(id);
   }

   public void setComponentValue(CoreRecord record, int id, CoreObject val) {
      throw noProperty(id);
   }

   protected void setExtraAttribute(CoreRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   protected void setExtraDescriptor(CoreRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   protected void setComponentField(CompositeRecord record, int id, CoreObject val) {
      throw noProperty(id);
   }

   public CoreObject getComponentField(CompositeRecord record, int id) {
      throw noProperty(id);
   }

   public void setComponentProperty(CompositeRecord record, int id, CoreObject val) {
      throw noProperty(id);
   }

   public void setComponentValue(CompositeRecord record, int id, CoreObject val) {
      throw noProperty(id);
   }

   protected void setExtraAttribute(CompositeRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   protected void setExtraDescriptor(CompositeRecord record, int id, ValueListener val) {
      throw noProperty(id);
   }

   /**
    * Builds the exception rather than throwing it; callers write throw noProperty(id), so each
    * accessor both exits and satisfies its return type.
    */
   private IllegalArgumentException noProperty(int id) {
      return new IllegalArgumentException(getName() + " has no property " + id);
   }
}
