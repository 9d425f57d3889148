/*
 * The choices of on-screen keyboard arrangement, each with a display label and an icon file name
 * used by menus.
 */
package unnamed;

public enum KeyboardLayout {
    PIANO("Piano", "keyboard_piano.svg"),
    ISO_FOURTH("Isomorphic, fourths", "keyboard_iso_fourth.svg"),
    DRUM("Drum pads", "keyboard_drum.svg");

    /**
     * The label and icon are fixed per constant and exposed only through getters.
     */
    KeyboardLayout(final String label, final String icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    private final String label;
    private final String icon;
}
