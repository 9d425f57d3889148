/*
 * A font spec made from a style name and a size, both passed unchanged to FontSpec.
 */
package unnamed;

public class TextFont extends FontSpec {
    public TextFont(final String style, final float size) {
        super(style, size);
    }
}
