package com.drarovan.base.serial;

// Thrown when a document lacks a value, or holds one of the wrong type.
public class InvalidDocumentException extends Exception {
   public InvalidDocumentException(String message) {
      super(message);
   }
}
