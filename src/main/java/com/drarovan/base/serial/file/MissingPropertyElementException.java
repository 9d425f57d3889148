/*
 * Thrown when a required property or list is absent from an object.
 */
package com.drarovan.base.serial.file;

public class MissingPropertyElementException extends Exception
{
  public MissingPropertyElementException (final String message)
  {
    super (message);
  }
}
