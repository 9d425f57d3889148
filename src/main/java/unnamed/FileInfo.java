/*
 * Snapshot of a file's document type, length and modification time, taken once at construction;
 * later changes to the file are not picked up. The type comes from the name's extension via
 * DocumentFileType.forExtension, and for a missing file java.io.File reports 0 for both size and
 * time.
 */
package unnamed;

import com.drarovan.flt.document.file.DocumentFileType;
import com.drarovan.ramona.core.CoreNode;

import java.io.File;

public class FileInfo implements CoreNode {
   private final DocumentFileType type;
   private final long size;
   private final long lastModified;

   public FileInfo(File file) {
      this.type = DocumentFileType.forExtension(FileNames.getExtension(file));
      this.size = file.length();
      this.lastModified = file.lastModified();
   }

   public DocumentFileType getType() {
      return this.type;
   }

   public long getSize() {
      return this.size;
   }

   public long getLastModified() {
      return this.lastModified;
   }
}
