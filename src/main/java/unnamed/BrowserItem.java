/*
 * Describes a file browser entry: its name, file handle, location and path, and whether it is a
 * folder, can be removed or has unsaved changes.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;

public interface BrowserItem {
   boolean isFolder();

   String getName();

   boolean isRemovable();

   FileHandle getPathHandle();

   boolean hasUnsaved();

   Location getLocation();

   NodePath getSegments();
}
