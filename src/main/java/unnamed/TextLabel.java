/*
 * A label whose text is fixed when create is called and returned unchanged by getText.
 */
package unnamed;

public class TextLabel extends Label {
    protected TextLabel(final String text) {
        this.text = text;
    }

    public static TextLabel create(final String text) {
        return new TextLabel(text);
    }

    @Override
    public String getText() {
        return text;
    }

    private final String text;
}
