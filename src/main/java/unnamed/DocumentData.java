/*
 * unwrap returns this object itself when it is an instance of the requested type, and otherwise
 * throws InvalidDocumentException naming the expected and the actual simple class names.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public interface DocumentData {
   default Object unwrap(Class type) throws InvalidDocumentException {
      if (!type.isInstance(this))
         throw new InvalidDocumentException("Expected " + type.getSimpleName() + " but found " + getClass().getSimpleName());
      return this;
   }
}
