package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A project as its views see it: its note sources and the state of its user interface.
public class ProjectModel {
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
