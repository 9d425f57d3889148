package com.drarovan.flt.document.core.master.device;

// A modulation destination of a device: a labelled slot that a source of the device connects to.
public class DestinationAtom extends AbstractDestinationAtom {
   public DestinationAtom(String label) {
      this.label = label;
   }

   @Override
   public String getLabel() {
      return label;
   }

   @Override
   public String getTypeId() {
      return "destination_atom";
   }

   public void dispose() {
      tearDown();
   }

   private final String label;
}
