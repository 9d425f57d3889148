/*
 * Empty interface; declares no members for implementers to provide.
 */
package unnamed;

public interface TypeRef {
}
