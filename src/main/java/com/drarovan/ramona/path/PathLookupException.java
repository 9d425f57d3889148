/*
 * Checked exception that carries a message and no cause.
 */
package com.drarovan.ramona.path;

public class PathLookupException extends Exception {

   public PathLookupException(final String message) {
      super(message);
   }
}
