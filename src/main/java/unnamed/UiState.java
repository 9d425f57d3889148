package unnamed;

// The state of a project's user interface.
public class UiState {
    public NoteEditorState getNoteEditorState() {
        return noteEditorState;
    }

    private final NoteEditorState noteEditorState = new NoteEditorState();
}
