/*
 * Looks up localized text by key in the unnamed.texts resource bundle.
 */
package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Texts {
    private Texts() {
    }

    public static String translate(final String key) {
        try {
            // A missing key returns the key itself, so translate("Zoom in") gives "Zoom in" when
            // the bundle has no entry for it.
            return BUNDLE.getString(key);
        } catch (final MissingResourceException e) {
            return key;
        }
    }

    /**
     * The bundle is loaded once, when the class initializes, so a missing bundle fails at that
     * point.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("unnamed.texts");
}
