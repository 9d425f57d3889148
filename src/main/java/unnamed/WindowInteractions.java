package unnamed;

// What a window lets the user do with it: its file actions.
public class WindowInteractions {
    public WindowInteractions(final Runnable close) {
        fileActions.add("Close", close);
    }

    public ActionList getFileActions() {
        return fileActions;
    }

    private final ActionList fileActions = new ActionList();
}
