/*
 * Holds the current note source and notifies change listeners when it switches to a different
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PianoRollModel {
    public NoteSource getNoteSource() {
        return noteSource;
    }

    public void setNoteSource(final NoteSource noteSource) {
        // The comparison is by identity, so an equal but distinct source still counts as a change
        // and notifies listeners; null is accepted.
        if (noteSource == this.noteSource)
            return;
        this.noteSource = noteSource;
        final ChangeEvent event = new ChangeEvent(this, noteSource);
        // Iterating over a copy lets a listener add or remove listeners during notification
        // without breaking the loop.
        for (final ChangeListener listener : new ArrayList<>(listeners))
            listener.changed(event);
    }

    public void addListener(final ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ChangeListener listener) {
        listeners.remove(listener);
    }

    private NoteSource noteSource;
    private final List<ChangeListener> listeners = new ArrayList<>();
}
