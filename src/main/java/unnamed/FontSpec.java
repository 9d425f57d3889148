/*
 * Font style name and size, read through package-private fields.
 */
package unnamed;

public class FontSpec {
    public FontSpec(final String style, final float size) {
        this.style = style;
        this.size = size;
    }

    final String style;
    final float size;
}
