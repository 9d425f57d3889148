/*
 * Empty marker interface; declares no methods.
 */
package unnamed;

public interface TrackState {
}
