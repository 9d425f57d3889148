/*
 * Builds a project model that mirrors the container's instrument tracks as note sources, and picks
 * the first source for the piano roll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectModel {
    public static ProjectModel create(final TrackContainer tracks) {
        final ProjectModel model = new ProjectModel();
        model.follow(tracks);
        // The listener rescans on every container change; tracks already followed are skipped, so
        // new instrument tracks are appended and removed ones stay listed.
        tracks.addListener(() -> model.follow(tracks));
        // This runs only once, at creation; later tracks never change the piano roll's selected
        // source.
        if (!model.noteSources.isEmpty())
            model.uiState.getNoteEditorState().getPianoRollModel().setNoteSource(model.noteSources.get(0));
        return model;
    }

    private void follow(final TrackContainer tracks) {
        // Each listed item is cast to Track, so an entry that is not a Track throws
        // ClassCastException. The set add returns false for a track already seen, so each track
        // adds at most one source.
        for (final Object track : tracks.listTracks(false))
            if ("instrument".equals(((Track) track).getKind()) && followed.add(track))
                addNoteSource(new NoteSource(((Track) track).getName(), 0));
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
    private final Set<Object> followed = new HashSet<>();
}
