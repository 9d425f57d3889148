package unnamed;

// Shows its child, scrolled when it is larger than the view.
public class ScrollView extends Widget {
    public static ScrollView of(final Widget child) {
        final ScrollView view = new ScrollView();
        view.addChild(child);
        return view;
    }

    /// Whether the view takes the size of its child.
    public void setFitContent(final boolean fitContent) {
        this.fitContent = fitContent;
    }

    boolean fitContent;
}
