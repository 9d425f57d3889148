/*
 * Keyed property container for one serialized object, tagged with its ClassId. A LinkedHashMap
 * keeps the properties in insertion order, and each id may be added only once. The typed setters
 * wrap their values in ValueProperty and pass through the same duplicate check, so changing a
 * value needs remove before the setter.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class SerialObject
{
  public SerialObject (final ClassId classId)
  {
    this.classId = classId;
  }

  public ClassId getClassId ()
  {
    return classId;
  }

  /**
   * Returns null when no property has this id.
   */
  public Object get (final PropertyId id)
  {
    return properties.get (id);
  }

  /**
   * Returns the map's live values view, in insertion order.
   */
  public Collection<Object> getElements ()
  {
    return properties.values ();
  }

  /**
   * A duplicate id throws instead of overwriting, with a message naming both the id and the class
   * id.
   */
  public void add (final PropertyId id, final Object element) throws PropertyAlreadyExistsException
  {
    if (properties.containsKey (id))
      throw new PropertyAlreadyExistsException ("Property " + id + " already exists in " + classId);
    properties.put (id, element);
  }

  public void setBoolean (final PropertyId id, final boolean value) throws PropertyAlreadyExistsException
  {
    add (id, new ValueProperty (value));
  }

  public void setInt (final PropertyId id, final int value) throws PropertyAlreadyExistsException
  {
    add (id, new ValueProperty (value));
  }

  public void setString (final PropertyId id, final String value) throws PropertyAlreadyExistsException
  {
    add (id, new ValueProperty (value));
  }

  public void remove (final PropertyId id)
  {
    properties.remove (id);
  }

  private final ClassId classId;
  private final Map<PropertyId, Object> properties = new LinkedHashMap<PropertyId, Object> ();
}
