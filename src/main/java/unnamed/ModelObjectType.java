/*
 * Empty interface with no members declared.
 */
package unnamed;

public interface ModelObjectType {
}
