package unnamed;

// Follows the drum pads of a keyboard panel's note source: the drum layout shows while it has some.
class VisibilityListener implements ChangeListener {
    VisibilityListener(final NoteEditorPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void changed(final Object event) {
        panel.updateDrumMode((NoteSource) ((ChangeEvent) event).getSource());
        panel.refreshKeyboard();
    }

    private final NoteEditorPanel2 panel;
}
