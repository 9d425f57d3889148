package unnamed;

// The state of the note editor.
public class NoteEditorState {
    public PianoRollModel getPianoRollModel() {
        return pianoRollModel;
    }

    private final PianoRollModel pianoRollModel = new PianoRollModel();
}
