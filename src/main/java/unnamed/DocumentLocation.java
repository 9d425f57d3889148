/*
 * Marker interface with no methods, passed to DocumentPersistable.writeState.
 */
package unnamed;

public interface DocumentLocation {
}
