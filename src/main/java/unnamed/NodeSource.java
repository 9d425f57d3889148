package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

// Where the content of a tree node comes from.
public interface NodeSource {
   void write(DocumentWriter sink) throws InvalidDocumentException;

   boolean contains(DocumentNode node);

   Location getLocation();
}
