/*
 * Groups that input can belong to; IconButton reacts only to SELECTION.
 */
package unnamed;

public enum InputGroup {
    SELECTION, MENU
}
