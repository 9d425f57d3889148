/*
 * Marker interface with no methods for sources referenced by an InputBinding.
 */
package unnamed;

public interface InputSource {
}
