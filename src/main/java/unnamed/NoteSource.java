/*
 * Named note source with a drum pad count. Changing the count notifies the registered change
 * listeners with an event that carries the new count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NoteSource {
    public NoteSource(final String name, final int drumPadCount) {
        this.name = name;
        this.drumPadCount = drumPadCount;
    }

    public String getName() {
        return name;
    }

    public int getDrumPadCount() {
        return drumPadCount;
    }

    public void setDrumPadCount(final int drumPadCount) {
        if (drumPadCount == this.drumPadCount)
            return;
        this.drumPadCount = drumPadCount;
        final ChangeEvent event = new ChangeEvent(this, drumPadCount);
        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without disturbing this loop.
        for (final ChangeListener listener : new ArrayList<>(listeners))
            listener.changed(event);
    }

    public void addListener(final ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ChangeListener listener) {
        listeners.remove(listener);
    }

    private final String name;
    private int drumPadCount;
    private final List<ChangeListener> listeners = new ArrayList<>();
}
