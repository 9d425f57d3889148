/*
 * Single shared spec node named "file_metadata" whose class type is FileMetadata; the private
 * constructor prevents other instances.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.SpecNode;

public class FileMetadataKind extends SpecNode {
   public static final FileMetadataKind instance = new FileMetadataKind();

   private FileMetadataKind() {
      super( "file_metadata", 0 );
   }

   @Override
   public Class getClassType() {
      return FileMetadata.class;
   }
}
