/*
 * Device node base that keeps element listeners and notifies them of named events or general
 * changes.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceElement extends TypeNode {
   public void addElementEventListener(ElementEventListener l) {
      listeners.add(l);
   }

   public void removeElementEventListener(ElementEventListener l) {
      listeners.remove(l);
   }

   protected void fireElementNamedEvent(String name) {
      // Iterates over a copy so a listener may add or remove listeners during dispatch; a listener
      // added twice is called twice.
      for (ElementEventListener l : new ArrayList<>(listeners))
         l.onElementNamedEvent(this, name);
   }

   protected void fireElementChanged() {
      for (ElementEventListener l : new ArrayList<>(listeners))
         l.onElementChanged(this);
   }

   private final List<ElementEventListener> listeners = new ArrayList<>();
}
