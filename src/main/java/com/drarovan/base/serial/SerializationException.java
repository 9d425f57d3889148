package com.drarovan.base.serial;

// Thrown when a file does not hold the data its format expects.
public class SerializationException extends Exception
{
  public SerializationException (final String message)
  {
    super (message);
  }
}
