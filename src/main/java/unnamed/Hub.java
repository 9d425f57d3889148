/*
 * Holds listeners in a list returned directly, so callers add and remove listeners on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Hub
{
    public List<ValueListener> listeners()
    {
        return this.listeners;
    }

    private final List<ValueListener> listeners = new ArrayList<>();
}
