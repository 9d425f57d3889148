package com.drarovan.ramona.path;

/**
 * Thrown when a path does not lead to an object of the asked type.
 */
public class PathLookupException extends Exception {

   public PathLookupException(final String message) {
      super(message);
   }
}
