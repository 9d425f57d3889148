/*
 * Destination atom with a label fixed at construction and the constant type id "destination_atom";
 * dispose only calls tearDown.
 */
package com.drarovan.flt.document.core.master.device;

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
