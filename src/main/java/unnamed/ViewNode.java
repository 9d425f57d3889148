/*
 * Declares no methods, so implementing it adds a type tag only.
 */
package unnamed;

public interface ViewNode {
}
