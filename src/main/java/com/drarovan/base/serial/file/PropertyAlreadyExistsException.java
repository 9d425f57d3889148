package com.drarovan.base.serial.file;

// Thrown when a property is set that the object already has.
public class PropertyAlreadyExistsException extends Exception
{
  public PropertyAlreadyExistsException (final String message)
  {
    super (message);
  }
}
