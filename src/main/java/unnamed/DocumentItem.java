/*
 * Named document entry whose widget is always a label showing its name; the view passed in does
 * not change the result.
 */
package unnamed;

public class DocumentItem {
    public DocumentItem(final String name) {
        this.name = name;
    }

    public Widget createWidget(final DocumentView view) {
        return Label.withText(name);
    }

    private final String name;
}
