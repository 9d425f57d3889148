package com.drarovan.flt.document.core.iface;

// Thrown when a preset id names no element of the device.
public class InvalidPresetIdentifierException extends Exception {
   public InvalidPresetIdentifierException(String id) {
      super("No preset item with id " + id);
   }
}
