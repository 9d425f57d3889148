package unnamed;

// An icon, named after its file.
public class Icon {
    public static Icon fromFile(final String file) {
        final Icon icon = new Icon();
        icon.file = file;
        return icon;
    }

    String file;
}
