/*
 * Holds one NoteEditorState, created with the object and returned by its getter.
 */
package unnamed;

public class UiState {
    public NoteEditorState getNoteEditorState() {
        return noteEditorState;
    }

    private final NoteEditorState noteEditorState = new NoteEditorState();
}
