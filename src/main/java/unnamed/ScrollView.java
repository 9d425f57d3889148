/*
 * Widget that wraps one child for scrolling and has a package-visible fit-content flag.
 */
package unnamed;

public class ScrollView extends Widget {
    public static ScrollView of(final Widget child) {
        final ScrollView view = new ScrollView();
        // The child is added at creation, so the view starts with exactly that child.
        view.addChild(child);
        return view;
    }

    public void setFitContent(final boolean fitContent) {
        this.fitContent = fitContent;
    }

    boolean fitContent;
}
