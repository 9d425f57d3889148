/*
 * Checked exception that holds a single message string.
 */
package com.drarovan.base.serial;

public class SerializationException extends Exception
{
  public SerializationException (final String message)
  {
    super (message);
  }
}
