/*
 * Enumerates the two click kinds, primary and secondary.
 */
package unnamed;

public enum ClickType {
    PRIMARY, SECONDARY
}
