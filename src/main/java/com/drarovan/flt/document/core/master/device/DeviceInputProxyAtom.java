/*
 * Singleton type descriptor for Map records that declares four properties and routes typed get,
 * set and listener calls to Map members by numeric property id. The properties are a device source
 * string, two booleans and an amount control component. Ids that a switch does not handle fall
 * through to RangeDescriptor, so inherited properties keep working. The Field variants write Map
 * fields directly, the Property variants call Map setters, and the Value variants call Map update
 * methods. The CoreRecord and CompositeRecord overloads cast to Map and forward, so every record
 * passed in must be a Map. The property descriptors are created lazily and kept in static fields.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreRecord;

import java.util.List;

import unnamed.BooleanDescriptor;
import unnamed.ComponentDescriptor;
import unnamed.CompositeRecord;
import unnamed.FloatCoreModule;
import unnamed.MapDescriptor;
import unnamed.PropertyDescriptor;
import unnamed.RangeDescriptor;
import unnamed.StorageMode;
import unnamed.StringDescriptor;
import unnamed.TypeDescriptorOwner;
import unnamed.ValueListener;

public class DeviceInputProxyAtom extends RangeDescriptor {

   /**
    * Only instance; the private constructor prevents any other.
    */
   public static final DeviceInputProxyAtom INSTANCE = new DeviceInputProxyAtom();

   private DeviceInputProxyAtom() {
      super("device_input_proxy_atom", 3300);
   }

   @Override
   protected void collectDescriptors(List lst) {
      // Superclass descriptors come first, then the four declared here in a fixed order.
      super.collectDescriptors(lst);
      this.addDescriptor(getDeviceSourceParam(), lst);
      this.addDescriptor(getNoteProxyParam(), lst);
      this.addDescriptor(getIntProxyParam(), lst);
      this.addDescriptor(getAmountControlParam(), lst);
   }

   @Override
   public void setUp() {
      super.setUp();
   }

   @Override
   public void initDescriptors() {
      // Fills the shared DESCRIPTORS list using the same order as collectDescriptors.
      collectDescriptors(DESCRIPTORS);
   }

   @Override
   public Class getInstanceClass() {
      // Instances are Map; createInstance goes through createMap so subclasses can supply a
      // different Map.
      return Map.class;
   }

   @Override
   protected CoreObject createInstance() {
      return createMap();
   }

   protected Map createMap() {
      return new Map();
   }

   @Override
   public boolean isInstantiable() {
      return true;
   }

   public Map getDefaultMap() {
      // The default object is whatever Map.getDefault returns, not a fresh map from createMap.
      return Map.getDefault();
   }

   @Override
   public CoreObject getDefaultObject() {
      return getDefaultMap();
   }

   @Override
   public String getCategory() {
      return "device";
   }

   @Override
   public boolean isHidden() {
      return false;
   }

   public StringDescriptor getDeviceSourceParam() {
      // Built on the first call and then reused from the static field, so every caller gets the
      // same descriptor; its id 0x2642 is the case the string accessors switch on.
      if (deviceSourceParam == null) {
         deviceSourceParam = new StringDescriptor("device_source_ID", 0x2642, INSTANCE, "IN", null, 0, Integer.MAX_VALUE, 394);
      }
      assert FloatCoreModule.isCodeGenEnabled(deviceSourceParam != null);
      return deviceSourceParam;
   }

   public BooleanDescriptor getNoteProxyParam() {
      if (noteProxyParam == null) {
         // Id 0x2837 is the case that the boolean and value-listener switches use for the note
         // proxy flag, which defaults to false.
         noteProxyParam = new BooleanDescriptor("is_note_proxy", 0x2837, INSTANCE, false, 394);
      }
      assert FloatCoreModule.isCodeGenEnabled(noteProxyParam != null);
      return noteProxyParam;
   }

   public BooleanDescriptor getIntProxyParam() {
      if (intProxyParam == null) {
         // Id 0x34bd identifies the int proxy flag in the same switches; it also defaults to
         // false.
         intProxyParam = new BooleanDescriptor("is_int_proxy", 0x34bd, INSTANCE, false, 394);
      }
      assert FloatCoreModule.isCodeGenEnabled(intProxyParam != null);
      return intProxyParam;
   }

   public PropertyDescriptor getAmountControlParam() {
      if (amountControlParam == null) {
         // Id 0x293b is the case used by the component switches; both attributes are set once,
         // only when the descriptor is first built.
         amountControlParam = new PropertyDescriptor("amount_control", 0x293b, INSTANCE, MapDescriptor.INSTANCE, StorageMode.SHARED, "amount_control", true, 394);
         amountControlParam.setAttribute("not_engine", Boolean.TRUE);
         amountControlParam.setAttribute("editor_type", "component_chooser");
      }
      assert FloatCoreModule.isCodeGenEnabled(amountControlParam != null);
      return amountControlParam;
   }

   protected void setStringField(Map map, int id, String val) {
      // Assigns the field directly, skipping the setter used by setStringProperty and the update
      // used by setStringValue.
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2642:
         map.deviceSourceId = val;
         break;
      default:
         super.setStringField(map, id, val);
      }
   }

   public String getStringField(Map map, int id) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2642:
         // Reads through the getter, not the raw field that setStringField writes.
         return map.getDeviceSourceId();
      default:
         return super.getStringField(map, id);
      }
   }

   public void setStringProperty(Map map, int id, String val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2642:
         map.setDeviceSourceId(val);
         break;
      default:
         super.setStringProperty(map, id, val);
      }
   }

   public void setStringValue(Map map, int id, String val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2642:
         map.updateDeviceSourceId(val);
         break;
      default:
         super.setStringValue(map, id, val);
      }
   }

   public void setAttributeField(Map map, int id, ValueListener val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2642:
         // Adds a device source id listener; the matching removal is in setAttributeProperty.
         map.addDeviceSourceIdListener(val);
         break;
      default:
         super.setAttributeField(map, id, val);
      }
   }

   public void setAttributeProperty(Map map, int id, ValueListener val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2642:
         // Removes the listener added by setAttributeField.
         map.removeDeviceSourceIdListener(val);
         break;
      default:
         super.setAttributeProperty(map, id, val);
      }
   }

   public void setAttributeValue(Map map, int id, ValueListener val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      // Adds listeners for the two boolean properties; setAttributeDescriptor removes them.
      case 0x2837:
         map.addNoteProxyListener(val);
         break;
      case 0x34bd:
         map.addIntProxyListener(val);
         break;
      default:
         super.setAttributeValue(map, id, val);
      }
   }

   public void setAttributeDescriptor(Map map, int id, ValueListener val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2837:
         map.removeNoteProxyListener(val);
         break;
      case 0x34bd:
         map.removeIntProxyListener(val);
         break;
      default:
         super.setAttributeDescriptor(map, id, val);
      }
   }

   protected void setBooleanField(Map map, int id, boolean val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2837:
         // Direct field writes for both boolean ids; setBooleanProperty and setBooleanValue use
         // the setter and update paths instead.
         map.noteProxy = val;
         break;
      case 0x34bd:
         map.intProxy = val;
         break;
      default:
         super.setBooleanField(map, id, val);
      }
   }

   public boolean getBooleanField(Map map, int id) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2837:
         return map.isNoteProxy();
      case 0x34bd:
         return map.isIntProxy();
      default:
         return super.getBooleanField(map, id);
      }
   }

   public void setBooleanProperty(Map map, int id, boolean val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2837:
         map.setNoteProxy(val);
         break;
      case 0x34bd:
         map.setIntProxy(val);
         break;
      default:
         super.setBooleanProperty(map, id, val);
      }
   }

   public void setBooleanValue(Map map, int id, boolean val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x2837:
         map.updateNoteProxy(val);
         break;
      case 0x34bd:
         map.updateIntProxy(val);
         break;
      default:
         super.setBooleanValue(map, id, val);
      }
   }

   protected void setComponentField(Map map, int id, CoreObject val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x293b:
         // The value is cast to TypeDescriptorOwner, so any other kind of CoreObject raises
         // ClassCastException here.
         map.amountControl = (TypeDescriptorOwner) val;
         break;
      default:
         super.setComponentField(map, id, val);
      }
   }

   public void setComponentProperty(Map map, int id, CoreObject val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      // Id 0x1832 is handled here and routed to setSource, although it is not among the
      // descriptors collected by this class.
      case 0x1832:
         map.setSource((SourceComponent) val);
         break;
      case 0x293b:
         // Here the value is cast to ComponentDescriptor, while the field and value variants cast
         // it to TypeDescriptorOwner.
         map.setAmountControl((ComponentDescriptor) val);
         break;
      default:
         super.setComponentProperty(map, id, val);
      }
   }

   public void setComponentValue(Map map, int id, CoreObject val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x293b:
         // Uses Map's update method rather than its setter or raw field.
         map.updateAmountControl((TypeDescriptorOwner) val);
         break;
      default:
         super.setComponentValue(map, id, val);
      }
   }

   protected void setExtraAttribute(Map map, int id, ValueListener val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x1832:
         // Adds listeners for the source and amount control components; setExtraDescriptor removes
         // them.
         map.addSourceListener(val);
         break;
      case 0x293b:
         map.addAmountControlListener(val);
         break;
      default:
         super.setExtraAttribute(map, id, val);
      }
   }

   protected void setExtraDescriptor(Map map, int id, ValueListener val) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x1832:
         // Removes the component listeners added by setExtraAttribute.
         map.removeSourceListener(val);
         break;
      case 0x293b:
         map.removeAmountControlListener(val);
         break;
      default:
         super.setExtraDescriptor(map, id, val);
      }
   }

   public CoreObject getComponentField(Map map, int id) {
      assert FloatCoreModule.isCodeGenEnabled(map != null);
      assert FloatCoreModule.isCodeGenEnabled(id != 0);
      switch(id) {
      case 0x1832:
         // Reads both component ids through getters, including id 0x1832, which has no
         // field-setter case here.
         return map.getSource();
      case 0x293b:
         return map.getAmountControl();
      default:
         return super.getComponentField(map, id);
      }
   }

   // The generic record accessors below dispatch to the typed Map implementations above.

   @Override
   protected void setExtraDescriptor(CompositeRecord record, int id, ValueListener val) {
      // A record that is not a Map fails the cast with ClassCastException before any id is
      // checked.
      setExtraDescriptor((Map) record, id, val);
   }

   @Override
   protected void setExtraAttribute(CompositeRecord record, int id, ValueListener val) {
      setExtraAttribute((Map) record, id, val);
   }

   @Override
   public void setComponentValue(CompositeRecord record, int id, CoreObject val) {
      setComponentValue((Map) record, id, val);
   }

   @Override
   public void setComponentProperty(CompositeRecord record, int id, CoreObject val) {
      setComponentProperty((Map) record, id, val);
   }

   @Override
   public CoreObject getComponentField(CompositeRecord record, int id) {
      return getComponentField((Map) record, id);
   }

   @Override
   protected void setComponentField(CompositeRecord record, int id, CoreObject val) {
      setComponentField((Map) record, id, val);
   }

   @Override
   protected void setExtraDescriptor(CoreRecord record, int id, ValueListener val) {
      // The CoreRecord overloads forward the same way, so a call reaches the Map version whichever
      // static record type the caller used.
      setExtraDescriptor((Map) record, id, val);
   }

   @Override
   protected void setExtraAttribute(CoreRecord record, int id, ValueListener val) {
      setExtraAttribute((Map) record, id, val);
   }

   @Override
   public void setComponentValue(CoreRecord record, int id, CoreObject val) {
      setComponentValue((Map) record, id, val);
   }

   @Override
   public void setComponentProperty(CoreRecord record, int id, CoreObject val) {
      setComponentProperty((Map) record, id, val);
   }

   @Override
   protected void setComponentField(CoreRecord record, int id, CoreObject val) {
      setComponentField((Map) record, id, val);
   }

   @Override
   public CoreObject getComponentField(CoreRecord record, int id) {
      return getComponentField((Map) record, id);
   }

   @Override
   public void setAttributeProperty(CoreRecord record, int id, ValueListener val) {
      setAttributeProperty((Map) record, id, val);
   }

   @Override
   public void setAttributeField(CoreRecord record, int id, ValueListener val) {
      setAttributeField((Map) record, id, val);
   }

   @Override
   public void setStringValue(CoreRecord record, int id, String val) {
      setStringValue((Map) record, id, val);
   }

   @Override
   public void setStringProperty(CoreRecord record, int id, String val) {
      setStringProperty((Map) record, id, val);
   }

   @Override
   protected void setStringField(CoreRecord record, int id, String val) {
      setStringField((Map) record, id, val);
   }

   @Override
   public String getStringField(CoreRecord record, int id) {
      return getStringField((Map) record, id);
   }

   @Override
   public void setAttributeDescriptor(CoreRecord record, int id, ValueListener val) {
      setAttributeDescriptor((Map) record, id, val);
   }

   @Override
   public void setAttributeValue(CoreRecord record, int id, ValueListener val) {
      setAttributeValue((Map) record, id, val);
   }

   @Override
   public void setBooleanValue(CoreRecord record, int id, boolean val) {
      setBooleanValue((Map) record, id, val);
   }

   @Override
   public void setBooleanProperty(CoreRecord record, int id, boolean val) {
      setBooleanProperty((Map) record, id, val);
   }

   @Override
   protected void setBooleanField(CoreRecord record, int id, boolean val) {
      setBooleanField((Map) record, id, val);
   }

   @Override
   public boolean getBooleanField(CoreRecord record, int id) {
      return getBooleanField((Map) record, id);
   }

   /**
    * Null until the matching getter first runs; because the fields are static, the built
    * descriptors are shared across all uses of the class.
    */
   private static StringDescriptor deviceSourceParam = null;
   private static BooleanDescriptor noteProxyParam = null;
   private static BooleanDescriptor intProxyParam = null;
   private static PropertyDescriptor amountControlParam = null;

}
