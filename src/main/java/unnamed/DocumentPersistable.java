/*
 * Contract for objects whose state is written to DocumentData and read back with an
 * ObjectRegistry; readState may reject data with InvalidDocumentException, while resolveState
 * declares no checked exception.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public interface DocumentPersistable {
   DocumentData writeState(DocumentLocation loc);

   void readState(DocumentData data, ObjectRegistry registry) throws InvalidDocumentException;

   void resolveState(DocumentData data, ObjectRegistry registry);
}
