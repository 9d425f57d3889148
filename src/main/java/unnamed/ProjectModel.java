package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A project as its views see it: its note sources and the state of its user interface.
public class ProjectModel {
    /// The model of a document: a note source for each instrument track, the first played by the piano roll.
    public static ProjectModel create(final TrackContainer tracks) {
        final ProjectModel model = new ProjectModel();
        for (final Object track : tracks.listTracks(false))
            if ("instrument".equals(((Track) track).getKind()))
                model.addNoteSource(new NoteSource(((Track) track).getName(), 0));
        if (!model.noteSources.isEmpty())
            model.uiState.getNoteEditorState().getPianoRollModel().setNoteSource(model.noteSources.get(0));
        return model;
    }

    public UiState getUiState() {
        return uiState;
    }

    public List<NoteSource> getNoteSources() {
        return Collections.unmodifiableList(noteSources);
    }

    public void addNoteSource(final NoteSource source) {
        noteSources.add(source);
    }

    private final UiState uiState = new UiState();
    private final List<NoteSource> noteSources = new ArrayList<>();
}
