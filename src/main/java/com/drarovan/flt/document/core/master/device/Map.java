/*
 * Holds five observable values: a source id string, two proxy flags, an amount control and a
 * source component. Each value has its own ChangeSupport list. A setter stores the new value and
 * fires a PropertyEvent carrying the new and old values, but only when the value really changes.
 * getDefault hands out one lazily created shared instance.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.PropertyEvent;

import unnamed.ChangeSupport;
import unnamed.ComponentDescriptor;
import unnamed.CompositeRecord;
import unnamed.TypeDescriptorOwner;
import unnamed.ValueListener;

public class Map implements CompositeRecord {
   private static Map defaultMap;

   /**
    * Creates the shared instance on the first call and returns that same object afterwards;
    * instances made with new are independent of it.
    */
   public static Map getDefault() {
      if (defaultMap == null)
         defaultMap = new Map();
      return defaultMap;
   }

   public String getDeviceSourceId() {
      return deviceSourceId;
   }

   public void setDeviceSourceId(String value) {
      updateDeviceSourceId(value);
   }

   protected void updateDeviceSourceId(String value) {
      String old = deviceSourceId;
      // Null-safe inequality: null to null fires nothing, null to "x" fires, and "x" to an equal
      // "x" fires nothing.
      if (value == null ? old != null : !value.equals(old)) {
         // The field is written before firing so listeners that call the getter already see the
         // new value.
         deviceSourceId = value;
         deviceSourceIdListeners.fireValueChanged(new PropertyEvent(this, "device_source_ID"), value, old);
      }
   }

   public void addDeviceSourceIdListener(ValueListener l) {
      deviceSourceIdListeners.addListener(l);
   }

   public void removeDeviceSourceIdListener(ValueListener l) {
      deviceSourceIdListeners.removeListener(l);
   }

   public boolean isNoteProxy() {
      return noteProxy;
   }

   public void setNoteProxy(boolean value) {
      updateNoteProxy(value);
   }

   protected void updateNoteProxy(boolean value) {
      if (value != noteProxy) {
         noteProxy = value;
         // A boolean that changed can only have held the opposite before, so !value is the old
         // value.
         noteProxyListeners.fireValueChanged(new PropertyEvent(this, "is_note_proxy"), value, !value);
      }
   }

   public void addNoteProxyListener(ValueListener l) {
      noteProxyListeners.addListener(l);
   }

   public void removeNoteProxyListener(ValueListener l) {
      noteProxyListeners.removeListener(l);
   }

   public boolean isIntProxy() {
      return intProxy;
   }

   public void setIntProxy(boolean value) {
      updateIntProxy(value);
   }

   protected void updateIntProxy(boolean value) {
      if (value != intProxy) {
         intProxy = value;
         intProxyListeners.fireValueChanged(new PropertyEvent(this, "is_int_proxy"), value, !value);
      }
   }

   public void addIntProxyListener(ValueListener l) {
      intProxyListeners.addListener(l);
   }

   public void removeIntProxyListener(ValueListener l) {
      intProxyListeners.removeListener(l);
   }

   public TypeDescriptorOwner getAmountControl() {
      return amountControl;
   }

   public void setAmountControl(ComponentDescriptor value) {
      updateAmountControl(value);
   }

   /**
    * The public setter takes a ComponentDescriptor, but this overridable step accepts any
    * TypeDescriptorOwner.
    */
   protected void updateAmountControl(TypeDescriptorOwner value) {
      TypeDescriptorOwner old = amountControl;
      // Reference comparison: an equal but distinct descriptor still replaces the old one and
      // fires.
      if (value != old) {
         amountControl = value;
         amountControlListeners.fireValueChanged(new PropertyEvent(this, "amount_control"), value, old);
      }
   }

   public void addAmountControlListener(ValueListener l) {
      amountControlListeners.addListener(l);
   }

   public void removeAmountControlListener(ValueListener l) {
      amountControlListeners.removeListener(l);
   }

   public SourceComponent getSource() {
      return source;
   }

   /**
    * Unlike the other setters, this one has no separate protected update step that a subclass
    * could override.
    */
   public void setSource(SourceComponent value) {
      SourceComponent old = source;
      if (value != old) {
         source = value;
         sourceListeners.fireValueChanged(new PropertyEvent(this, "source"), value, old);
      }
   }

   public void addSourceListener(ValueListener l) {
      sourceListeners.addListener(l);
   }

   public void removeSourceListener(ValueListener l) {
      sourceListeners.removeListener(l);
   }

   /**
    * Defaults are read from DeviceInputProxyAtom.INSTANCE each time a Map is constructed. These
    * fields are package-private, and assigning them directly skips the listeners.
    */
   String deviceSourceId = DeviceInputProxyAtom.INSTANCE.getDeviceSourceParam().getDefaultValue();
   boolean noteProxy = DeviceInputProxyAtom.INSTANCE.getNoteProxyParam().getDefaultValue();
   boolean intProxy = DeviceInputProxyAtom.INSTANCE.getIntProxyParam().getDefaultValue();
   /**
    * Both start as null until set.
    */
   TypeDescriptorOwner amountControl;
   SourceComponent source;
   private final ChangeSupport deviceSourceIdListeners = new ChangeSupport();
   private final ChangeSupport noteProxyListeners = new ChangeSupport();
   private final ChangeSupport intProxyListeners = new ChangeSupport();
   private final ChangeSupport amountControlListeners = new ChangeSupport();
   private final ChangeSupport sourceListeners = new ChangeSupport();
}
