package com.drarovan.base.serial;

// Thrown when stored document data cannot be read back.
public class InvalidDocumentException extends Exception
{
  public InvalidDocumentException (final String message)
  {
    super (message);
  }
}
