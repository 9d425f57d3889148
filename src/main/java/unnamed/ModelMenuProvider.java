/*
 * Menu builder that lists the project's note sources under a header. Choosing an item sets that
 * source on the note editor's piano roll model.
 */
package unnamed;

class ModelMenuProvider implements MenuBuilder {
    ModelMenuProvider(final NoteEditorPanel2 panel, final ProjectModel model) {
        this.panel = panel;
        this.model = model;
    }

    @Override
    public void build(final ContextMenu menu) {
        menu.addHeader("Note source");
        // Resolved once per build, so every item targets the piano roll model that is current when
        // the menu is built.
        final PianoRollModel pianoRoll = model.getUiState().getNoteEditorState().getPianoRollModel();
        for (final NoteSource source : model.getNoteSources())
            menu.addItem(source.getName(), () -> pianoRoll.setNoteSource(source));
    }

    final NoteEditorPanel2 panel;
    private final ProjectModel model;
}
