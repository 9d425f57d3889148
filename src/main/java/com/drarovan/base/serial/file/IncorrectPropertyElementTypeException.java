/*
 * Thrown by ObjectConverter and ObjectLists when a property holds the wrong kind of element.
 */
package com.drarovan.base.serial.file;

public class IncorrectPropertyElementTypeException extends Exception
{
  public IncorrectPropertyElementTypeException (final String message)
  {
    super (message);
  }
}
