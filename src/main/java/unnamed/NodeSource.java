/*
 * Source of document nodes that can write itself, test membership and report its location.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public interface NodeSource {
   void write(DocumentWriter sink) throws InvalidDocumentException;

   boolean contains(DocumentNode node);

   Location getLocation();
}
