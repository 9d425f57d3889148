/*
 * Marker interface with no methods, passed when looking up input bindings.
 */
package unnamed;

public interface InputFilter {
}
