/*
 * Empty marker interface with no declared methods.
 */
package unnamed;

public interface TrackView {
}
