/*
 * Owns one PianoRollModel, created with this state and returned on every call.
 */
package unnamed;

public class NoteEditorState {
    public PianoRollModel getPianoRollModel() {
        return pianoRollModel;
    }

    private final PianoRollModel pianoRollModel = new PianoRollModel();
}
