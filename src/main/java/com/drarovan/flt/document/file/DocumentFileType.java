/*
 * Names the two document kinds, each with its file extension and a FloatFileFormat that uses its
 * own header.
 */
package com.drarovan.flt.document.file;

import com.drarovan.flt.file.format.FloatFileFormat;

public enum DocumentFileType {
   PRESET("preset", new FloatFileFormat("drarovan-preset")),
   CLIP("clip", new FloatFileFormat("drarovan-clip"));

   private final String extension;
   private final FloatFileFormat fileFormat;

   DocumentFileType(String extension, FloatFileFormat fileFormat) {
      this.extension = extension;
      this.fileFormat = fileFormat;
   }

   /**
    * Case-insensitive match on the bare extension, so "Clip" gives CLIP, while ".clip", an unknown
    * name or null gives null.
    */
   public static DocumentFileType forExtension(String extension) {
      for(DocumentFileType type : values()) {
         if(type.extension.equalsIgnoreCase(extension)) {
            return type;
         }
      }

      return null;
   }

   public FloatFileFormat getFileFormat() {
      return this.fileFormat;
   }
}
