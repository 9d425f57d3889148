package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

// The state of an element as the document holds it.
public interface DocumentData {
   default Object unwrap(Class type) throws InvalidDocumentException {
      if (!type.isInstance(this))
         throw new InvalidDocumentException("Expected " + type.getSimpleName() + " but found " + getClass().getSimpleName());
      return this;
   }
}
