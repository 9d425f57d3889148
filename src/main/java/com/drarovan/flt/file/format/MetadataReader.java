/*
 * Reads the tags and preset category strings from a metadata map.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.file.MetaDataValueException;

import java.util.Map;

public final class MetadataReader {
   public static final String TAGS = "tags";
   public static final String CATEGORY = "preset_category";

   public static String getTags(Map metadata) throws MetaDataValueException {
      return getString(metadata, TAGS);
   }

   public static String getCategory(Map metadata) throws MetaDataValueException {
      return getString(metadata, CATEGORY);
   }

   /**
    * A missing key or a null value gives an empty string, so callers cannot tell absent from
    * empty; any non-String value throws MetaDataValueException naming the key.
    */
   private static String getString(Map metadata, String key) throws MetaDataValueException {
      Object value = metadata.get(key);
      if(value == null) {
         return "";
      }

      if(!(value instanceof String)) {
         throw new MetaDataValueException(key, value);
      }

      return (String)value;
   }
}
