/*
 * Reads typed values from a map by key and throws InvalidDocumentException when a value is missing
 * or has the wrong type.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.Map;

public class DocumentReader {
   private final Map values;

   public DocumentReader(Map values) {
      this.values = values;
   }

   public String getString(String key) throws InvalidDocumentException {
      return (String)this.get(key, String.class);
   }

   public int getInt(String key) throws InvalidDocumentException {
      return ((Integer)this.get(key, Integer.class)).intValue();
   }

   private Object get(String key, Class type) throws InvalidDocumentException {
      Object value = this.values.get(key);
      // A missing key yields null, which fails the check and reports "found null"; an Integer
      // stored as a Long also fails.
      if(!type.isInstance(value)) {
         throw new InvalidDocumentException("Expected " + type.getSimpleName() + " for " + key + ", found " + value);
      }

      return value;
   }
}
