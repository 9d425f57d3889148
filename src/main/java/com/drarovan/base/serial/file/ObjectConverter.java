/*
 * Base for passes over a graph of serialized objects. convert first walks the graph from the root
 * and gathers each reachable object whose class id is in the configured list. Only afterwards does
 * it call the subclass hook for each match, passing the root alongside, so changes the hook makes
 * cannot alter which nodes get visited. The protected getters give subclasses checked access to
 * properties, turning absent or mistyped elements into specific exceptions.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ObjectList;
import unnamed.SerialObject;
import unnamed.ValueProperty;

public abstract class ObjectConverter
{
  protected ObjectConverter (final long contentId, final ClassId [] classIds)
  {
    this.contentId = contentId;
    this.classIds = Arrays.asList (classIds);
  }

  /**
   * Matches are handled in depth-first discovery order, parent before child, each exactly once.
   */
  public void convert (final SerialObject root) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException,
    PropertyAlreadyExistsException
  {
    final List<SerialObject> nodes = new ArrayList<SerialObject> ();
    collect (root, nodes, new IdentityHashMap<SerialObject, Boolean> ());
    for (final SerialObject node : nodes)
      convert (root, node);
  }

  protected abstract void convert (final SerialObject root, final SerialObject node) throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException;

  private void collect (final SerialObject object, final List<SerialObject> nodes, final Map<SerialObject, Boolean> visited)
  {
    // Visited marks use object identity rather than equals, so each instance is collected once and
    // reference cycles end.
    if (visited.put (object, Boolean.TRUE) != null)
      return;
    if (classIds.contains (object.getClassId ()))
      nodes.add (object);
    // Each element is taken as either an ObjectList, whose members are all followed, or a
    // ValueProperty, which is followed only when its value is a SerialObject.
    for (final Object element : object.getElements ())
    {
      if (element instanceof ObjectList)
      {
        for (final SerialObject child : (ObjectList) element)
          collect (child, nodes, visited);
      }
      else if (((ValueProperty) element).getValue () instanceof SerialObject)
        collect ((SerialObject) ((ValueProperty) element).getValue (), nodes, visited);
    }
  }

  /**
   * Returns the raw element after checking its class. When the element is absent, this throws only
   * if required is set and otherwise returns null.
   */
  protected Object getProperty (final SerialObject object, final PropertyId id, final Class type, final boolean required) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException
  {
    final Object element = object.get (id);
    if (element == null)
    {
      if (required)
        throw new MissingPropertyElementException ("Missing property " + id + " in " + object.getClassId ());
      return null;
    }
    if (!type.isInstance (element))
      throw new IncorrectPropertyElementTypeException ("Property " + id + " of " + object.getClassId () + " is not a " + type.getSimpleName ());
    return element;
  }

  protected SerialObject getObject (final SerialObject object, final PropertyId id, final boolean optional) throws BadObjectReferenceException,
    IncorrectPropertyElementTypeException, MissingPropertyElementException
  {
    // optional is passed to getProperty inverted as its required flag, so absence throws unless
    // optional is true.
    final ValueProperty property = (ValueProperty) getProperty (object, id, ValueProperty.class, !optional);
    if (property == null)
      return null;
    final Object value = property.getValue ();
    // A present property with a null value counts as a broken reference, even when the property is
    // optional.
    if (value == null)
      throw new BadObjectReferenceException ("Property " + id + " of " + object.getClassId () + " refers to no object");
    if (!(value instanceof SerialObject))
      throw new IncorrectPropertyElementTypeException ("Property " + id + " of " + object.getClassId () + " is not an object");
    return (SerialObject) value;
  }

  protected List<SerialObject> getObjects (final SerialObject object, final PropertyId id) throws IncorrectPropertyElementTypeException, MissingPropertyElementException
  {
    // Lists are never required here. An absent list gives an immutable empty list, and a present
    // list is copied, so the caller can change the result without touching the object.
    final ObjectList list = (ObjectList) getProperty (object, id, ObjectList.class, false);
    if (list == null)
      return Collections.emptyList ();
    return new ArrayList<SerialObject> (list);
  }

  protected String getString (final SerialObject object, final PropertyId id, final String defaultValue) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException
  {
    // Absence gives defaultValue. A present value must be a String; a null value fails that test
    // and throws.
    final ValueProperty property = (ValueProperty) getProperty (object, id, ValueProperty.class, false);
    if (property == null)
      return defaultValue;
    if (!(property.getValue () instanceof String))
      throw new IncorrectPropertyElementTypeException ("Property " + id + " of " + object.getClassId () + " is not a string");
    return (String) property.getValue ();
  }

  private final long contentId;
  private final List<ClassId> classIds;
}
