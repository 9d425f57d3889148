/*
 * Names the two ends, start and end, that something can be anchored to.
 */
package unnamed;

public enum AnchorPoint {
    START, END
}
