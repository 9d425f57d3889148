/*
 * Property event that carries a value. Built from another event, it keeps that event's source and
 * property; built from a source alone, its property is null.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

public class ChangeEvent extends PropertyEvent
{
  public ChangeEvent (PropertyEvent event, Object value)
  {
    super (event.getSource (), event.getProperty ());
    this.value = value;
  }

  public ChangeEvent (Object source, Object value)
  {
    super (source, null);
    this.value = value;
  }

  public Object getValue ()
  {
    return value;
  }

  private final Object value;
}
