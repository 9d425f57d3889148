/*
 * Interface with no declared members.
 */
package unnamed;

public interface PadState {
}
