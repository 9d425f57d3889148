/*
 * Widget holding a width and a style, both set only through the create factory.
 */
package unnamed;

public class Separator extends Widget {
    public static Separator create(final long width, final SeparatorStyle style) {
        final Separator separator = new Separator();
        separator.width = width;
        separator.style = style;
        return separator;
    }

    long width;
    SeparatorStyle style;
}
