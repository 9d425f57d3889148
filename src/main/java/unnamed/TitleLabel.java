/*
 * Label whose text is fixed at construction, and getText returns that stored title. The
 * constructor is protected, so subclasses can use it.
 */
package unnamed;

public class TitleLabel extends Label {
    protected TitleLabel(final String title) {
        this.title = title;
    }

    public static TitleLabel create(final String title) {
        return new TitleLabel(title);
    }

    @Override
    public String getText() {
        return title;
    }

    private final String title;
}
