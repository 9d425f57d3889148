/*
 * On a change, passes the event's source to the panel as a NoteSource for drum mode, then
 * refreshes the panel's keyboard.
 */
package unnamed;

class DrumPadListener implements ChangeListener {
    DrumPadListener(final NoteEditorPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void changed(final Object event) {
        panel.updateDrumMode((NoteSource) ((ChangeEvent) event).getSource());
        panel.refreshKeyboard();
    }

    private final NoteEditorPanel2 panel;
}
