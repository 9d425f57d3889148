/*
 * Wraps one child widget in a pane that clips its content.
 */
package unnamed;

public class ClipPane extends Widget {
    public static ClipPane wrap(final Widget child) {
        final ClipPane pane = new ClipPane();
        pane.addChild(child);
        pane.setClipsContent(true);
        return pane;
    }
}
