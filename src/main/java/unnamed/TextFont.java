package unnamed;

// A font of the theme for texts and titles.
public class TextFont extends FontSpec {
    public TextFont(final String style, final float size) {
        super(style, size);
    }
}
