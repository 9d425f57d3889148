/*
 * Outcome of handling input: handled or ignored.
 */
package unnamed;

public enum InputResult {
    HANDLED,
    IGNORED
}
