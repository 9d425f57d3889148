/*
 * Marker interface with no methods for drawing contexts.
 */
package unnamed;

public interface DrawContext {
}
