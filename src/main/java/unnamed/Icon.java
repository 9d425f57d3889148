/*
 * Widget showing an icon file, with its text derived from the file name.
 */
package unnamed;

public class Icon extends Widget {
    public static Icon fromFile(final String file) {
        final Icon icon = new Icon();
        icon.file = file;
        return icon;
    }

    @Override
    public String getText() {
        return nameOf(file);
    }

    public void setColor(final PaintSpec color) {
        this.color = color;
    }

    /**
     * Strips a trailing ".svg", then a leading "transport_", then turns underscores into spaces:
     * "transport_play_loop.svg" becomes "play loop"; null stays null.
     */
    static String nameOf(final String file) {
        return file == null ? null : file.replaceFirst("\\.svg$", "").replaceFirst("^transport_", "").replace('_', ' ');
    }

    String file;
    PaintSpec color;
}
