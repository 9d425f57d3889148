/*
 * Collects a window's file actions, starting with the caller's close callback labelled "Close".
 */
package unnamed;

public class WindowInteractions {
    public WindowInteractions(final Runnable close) {
        fileActions.add("Close", close);
    }

    public ActionList getFileActions() {
        return fileActions;
    }

    private final ActionList fileActions = new ActionList();
}
