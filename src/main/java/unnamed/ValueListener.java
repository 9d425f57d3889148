/*
 * Callback that receives the property event along with the new and old values.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

public interface ValueListener
{
	void valueChanged(PropertyEvent event, Object newValue, Object oldValue);
}
