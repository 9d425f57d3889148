/*
 * Builds its message from the offending metadata key and value.
 */
package com.drarovan.base.serial.file;

public class MetaDataValueException extends Exception {
   public MetaDataValueException(String key, Object value) {
      super("Bad metadata value for " + key + ": " + value);
   }
}
