/*
 * Keeps an ordered list of value listeners and calls each one in turn whenever fireValueChanged
 * runs.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

import java.util.ArrayList;
import java.util.List;

public class ChangeSupport
{
	public void addListener(ValueListener l)
	{
		listeners.add(l);
	}
	
	public void removeListener(ValueListener l)
	{
		listeners.remove(l);
	}
	
	public int getListenerCount()
	{
		return listeners.size();
	}
	
	public void fireValueChanged(PropertyEvent event, Object newValue, Object oldValue)
	{
		// Iterating a snapshot lets listeners add or remove listeners while being notified; such
		// changes take effect from the next fire.
		for(ValueListener l : new ArrayList<>(listeners))
			l.valueChanged(event, newValue, oldValue);
	}
	
	private final List<ValueListener> listeners = new ArrayList<>();
}
