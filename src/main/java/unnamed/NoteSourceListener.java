/*
 * Swaps the panel's note source when a change event's value is a different object from the current
 * one: the old source is detached first, then the new one is set.
 */
package unnamed;

class NoteSourceListener implements ChangeListener {
    NoteSourceListener(final NoteEditorPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void changed(final Object event) {
        final NoteSource source = (NoteSource) ((ChangeEvent) event).getValue();
        if (source == panel.noteSource)
            return;
        panel.detachNoteSource(panel.noteSource);
        panel.setNoteSource(source);
    }

    private final NoteEditorPanel2 panel;
}
