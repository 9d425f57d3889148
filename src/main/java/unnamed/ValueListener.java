package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

// Told when a property changes, with its new and old value.
public interface ValueListener
{
	void valueChanged(PropertyEvent event, Object newValue, Object oldValue);
}
