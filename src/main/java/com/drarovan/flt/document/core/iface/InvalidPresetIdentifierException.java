/*
 * Its message names the preset id that could not be found.
 */
package com.drarovan.flt.document.core.iface;

public class InvalidPresetIdentifierException extends Exception {
   public InvalidPresetIdentifierException(String id) {
      super("No preset item with id " + id);
   }
}
