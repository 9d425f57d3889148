/*
 * Tests the device input proxy atom's four properties. It checks their order, their defaults,
 * reads and writes by id, and listener events in the form "name:old->new". It also checks that ids
 * which do not fit the accessor's type are refused.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ComponentDescriptor;
import unnamed.PropertyDescriptor;
import unnamed.ValueListener;

class DeviceInputProxyAtomTest {
   /**
    * Every test uses the one shared instance; values live in the Map objects it creates.
    */
   static final DeviceInputProxyAtom ATOM = DeviceInputProxyAtom.INSTANCE;

   @Test
   void propertiesAreSetReadAndListenedToById() {
      // The descriptor list is read only after these three setup calls have run.
      ATOM.addDefaultValues();
      ATOM.resolve();
      ATOM.complete();
      assertEquals(List.of("device_source_ID", "is_note_proxy", "is_int_proxy", "amount_control"),
            ATOM.getDescriptors().stream().map(PropertyDescriptor::getName).toList());

      // Map here is a type from this package, not java.util.Map.
      final Map map = (Map) ATOM.newInstance();
      assertEquals("IN", ATOM.getStringField(map, 0x2642));
      assertFalse(ATOM.getBooleanField(map, 0x2837));

      final List<Object> seen = new ArrayList<>();
      final ValueListener listener = (event, newValue, oldValue) -> seen.add(event.getProperty() + ":" + oldValue + "->" + newValue);
      // Four different registration methods attach the same listener, one to each property.
      ATOM.setAttributeField(map, 0x2642, listener);
      ATOM.setAttributeValue(map, 0x2837, listener);
      ATOM.setAttributeValue(map, 0x34bd, listener);
      ATOM.setExtraAttribute(map, 0x293b, listener);

      ATOM.setStringProperty(map, 0x2642, "SIDECHAIN");
      // Setting the same value a second time produces no second event; only one device_source_ID
      // entry is expected.
      ATOM.setStringValue(map, 0x2642, "SIDECHAIN");
      ATOM.setBooleanProperty(map, 0x2837, true);
      ATOM.setBooleanValue(map, 0x34bd, true);
      final ComponentDescriptor control = new ComponentDescriptor() {
      };
      ATOM.setComponentProperty(map, 0x293b, control);
      // The expected list shows one event per property, in the order they were set, each with its
      // previous and new value.
      assertEquals(List.of("device_source_ID:IN->SIDECHAIN", "is_note_proxy:false->true", "is_int_proxy:false->true",
            "amount_control:null->" + control), seen);
      assertEquals("SIDECHAIN", ATOM.getStringField(map, 0x2642));
      assertTrue(ATOM.getBooleanField(map, 0x34bd));
      assertSame(control, ATOM.getComponentField(map, 0x293b));

      // After these three calls, the following changes add no entries and the list stays at four.
      ATOM.setAttributeProperty(map, 0x2642, listener);
      ATOM.setAttributeDescriptor(map, 0x2837, listener);
      ATOM.setExtraDescriptor(map, 0x293b, listener);
      ATOM.setStringProperty(map, 0x2642, "IN");
      ATOM.setBooleanProperty(map, 0x2837, false);
      ATOM.setComponentProperty(map, 0x293b, null);
      assertEquals(4, seen.size());
      // The default instance still reports "IN", so changes to map did not reach it.
      assertEquals("IN", Map.getDefault().getDeviceSourceId());
   }

   @Test
   void unknownIdsAreRefused() {
      // Each accessor refuses an id that belongs to another value type, and the component setter
      // refuses an id that none of the four properties use.
      final Map map = new Map();
      assertThrows(IllegalArgumentException.class, () -> ATOM.getStringField(map, 0x2837));
      assertThrows(IllegalArgumentException.class, () -> ATOM.setBooleanProperty(map, 0x2642, true));
      assertThrows(IllegalArgumentException.class, () -> ATOM.setComponentField(map, 0x1832, null));
   }
}
