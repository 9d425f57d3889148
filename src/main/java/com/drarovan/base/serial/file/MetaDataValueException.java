package com.drarovan.base.serial.file;

// Thrown when a metadata value is not of the type that its key holds.
public class MetaDataValueException extends Exception {
   public MetaDataValueException(String key, Object value) {
      super("Bad metadata value for " + key + ": " + value);
   }
}
