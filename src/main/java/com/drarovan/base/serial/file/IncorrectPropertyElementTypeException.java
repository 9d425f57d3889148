package com.drarovan.base.serial.file;

// Thrown when a property holds another kind of element than the one asked for.
public class IncorrectPropertyElementTypeException extends Exception
{
  public IncorrectPropertyElementTypeException (final String message)
  {
    super (message);
  }
}
