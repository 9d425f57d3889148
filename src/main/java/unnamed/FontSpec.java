package unnamed;

// A font of the theme: a style name ("Bold Smaller", ...) and a size in points.
public class FontSpec {
    public FontSpec(final String style, final float size) {
        this.style = style;
        this.size = size;
    }

    final String style;
    final float size;
}
