/*
 * View model for one session: it starts with an item named after the session selected, offers add
 * actions that create tracks in the session's track container, and keeps an edit action list that
 * starts empty here.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

public class DocumentView {
    public DocumentView(final DocumentSession session) {
        this.session = session;
        // Field initializers run before this body, so selectedItem and addActions already exist at
        // this point.
        selectedItem.set(new DocumentItem(session.getName()));
        final TrackContainer tracks = session.getTracks();
        // The lambdas capture the container, so a track is only added when an action runs; only
        // the effect track passes true.
        addActions.add("Audio Track", () -> tracks.addTrack("audio", false))
          .add("Instrument Track", () -> tracks.addTrack("instrument", false))
          .add("Effect Track", () -> tracks.addTrack("effect", true));
    }

    public DocumentSession getSession() {
        return session;
    }

    public ObjectProperty<DocumentItem> getSelectedItem() {
        return selectedItem;
    }

    public ActionList getAddActions() {
        return addActions;
    }

    public ActionList getEditActions() {
        return editActions;
    }

    private final DocumentSession session;
    private final ObjectProperty<DocumentItem> selectedItem = new ObjectProperty<>(null);
    private final ActionList addActions = new ActionList();
    private final ActionList editActions = new ActionList();
}
