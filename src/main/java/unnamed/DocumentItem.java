package unnamed;

// An item of a document that a view can select, such as the document itself; shown by its name.
public class DocumentItem {
    public DocumentItem(final String name) {
        this.name = name;
    }

    public Widget createWidget(final DocumentView view) {
        return Label.withText(name);
    }

    private final String name;
}
