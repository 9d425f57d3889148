/*
 * Chooses between showing icons only or text only.
 */
package unnamed;

public enum DisplayMode {
    ICONS_ONLY, TEXT_ONLY
}
