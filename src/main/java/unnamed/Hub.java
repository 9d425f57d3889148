package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects the listeners of the controllers attached under it.
public class Hub
{
    public List<ValueListener> listeners()
    {
        return this.listeners;
    }

    private final List<ValueListener> listeners = new ArrayList<>();
}
