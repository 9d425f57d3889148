/*
 * Identifies an event by its name plus an optional data map; two keys are equal and hash alike
 * exactly when both name and data are equal, and a null data map only matches another null one.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public class EventKey {
    public EventKey(final String name, final Map data) {
        this.name = name;
        this.data = data;
    }

    public EventKey(final String name) {
        this.name = name;
        data = null;
    }

    public String getName() {
        return name;
    }

    public Map getData() {
        return data;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, name);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final EventKey other = (EventKey)obj;
        // Objects.equals lets either field be null without throwing.
        return Objects.equals(data, other.data) && Objects.equals(name, other.name);
    }

    private final String name;
    private final Map data;
}
