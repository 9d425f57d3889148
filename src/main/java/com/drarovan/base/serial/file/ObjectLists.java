/*
 * Fetches a named object list from a serialized object and can optionally create an empty one when
 * the property is absent.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyId;

import unnamed.ObjectList;
import unnamed.SerialObject;

public final class ObjectLists
{
  private ObjectLists ()
  {
  }

  /**
   * With create false, an absent list throws MissingPropertyElementException. With create true, a
   * new empty list is added under id and then returned. A present element that is not a list
   * throws in either case.
   */
  public static ObjectList getList (final SerialObject object, final PropertyId id, final boolean create) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    final Object element = object.get (id);
    if (element == null)
    {
      if (!create)
        throw new MissingPropertyElementException ("Missing list " + id + " in " + object.getClassId ());
      final ObjectList list = new ObjectList ();
      object.add (id, list);
      return list;
    }
    if (!(element instanceof ObjectList))
      throw new IncorrectPropertyElementTypeException ("Property " + id + " of " + object.getClassId () + " is not a list");
    return (ObjectList) element;
  }
}
