package com.drarovan.flt.library.metadata.master;

import unnamed.SpecNode;

// Describes the file metadata that a browsing session's property holds.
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
