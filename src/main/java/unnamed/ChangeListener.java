/*
 * Adapts value-change callbacks to a single changed method, wrapping the event and new value into
 * a ChangeEvent.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

public interface ChangeListener extends ValueListener
{
  void changed (Object event);

  @Override
  default void valueChanged (PropertyEvent event, Object newValue, Object oldValue)
  {
    changed (new ChangeEvent (event, newValue));
  }
}
