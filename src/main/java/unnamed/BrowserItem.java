package unnamed;

import com.drarovan.base.io.FileHandle;

// An item that the browser shows.
public interface BrowserItem {
   boolean isFolder();

   String getName();

   boolean isRemovable();

   FileHandle getPathHandle();

   boolean hasUnsaved();

   Location getLocation();

   NodePath getSegments();
}
