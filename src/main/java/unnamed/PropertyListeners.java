/*
 * Groups value listeners by numeric property id and fires change events only to the group
 * registered for that id.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final class PropertyListeners {
    void add(final int id, final ValueListener listener) {
        // A group is created lazily on the first add for its id.
        sets.computeIfAbsent(id, i -> new ListenerSet()).addListener(listener);
    }

    void remove(final int id, final ValueListener listener) {
        final ListenerSet listeners = sets.get(id);
        if (listeners != null) {
            listeners.removeListener(listener);
            // Dropping an emptied group keeps the map from holding ids that have no listeners; the
            // next add recreates it.
            if (listeners.getListenerCount() == 0)
                sets.remove(id);
        }
    }

    void fire(final Object source, final int id, final String name, final Object newValue, final Object oldValue) {
        final ListenerSet listeners = sets.get(id);
        // Equal new and old values, compared with equals, fire nothing; boxed ints 3 and 3 count
        // as equal.
        if (listeners != null && !Objects.equals(newValue, oldValue))
            listeners.fireValueChanged(new PropertyEvent(source, name), newValue, oldValue);
    }

    void clear() {
        sets.clear();
    }

    private final Map<Integer, ListenerSet> sets = new HashMap<>();
}
