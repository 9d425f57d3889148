package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

// The change of a property as a change listener sees it: the property and its new value.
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
