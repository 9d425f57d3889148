package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

// An element whose state is written to the document and read back.
public interface DocumentPersistable {
   DocumentData writeState(DocumentLocation loc);

   void readState(DocumentData data, ObjectRegistry registry) throws InvalidDocumentException;

   void resolveState(DocumentData data, ObjectRegistry registry);
}
