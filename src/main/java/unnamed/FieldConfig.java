/*
 * Marker interface with no methods for the configuration handed to dialog fields.
 */
package unnamed;

public interface FieldConfig {
}
