package com.drarovan.base.serial.file;

// Thrown when a reference does not point to an object.
public class BadObjectReferenceException extends Exception
{
  public BadObjectReferenceException (final String message)
  {
    super (message);
  }
}
