/*
 * Callbacks receiving a device element on a plain event, a named event or a change.
 */
package com.drarovan.flt.document.core.master.device;

public interface ElementEventListener {
   void onElementEvent(DeviceElement element);

   void onElementNamedEvent(DeviceElement element, String name);

   void onElementChanged(DeviceElement element);
}
