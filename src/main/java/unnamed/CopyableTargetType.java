/*
 * Marker interface with no members, for copyable target types.
 */
package unnamed;

public interface CopyableTargetType {
}
