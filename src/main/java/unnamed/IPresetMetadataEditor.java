/*
 * Marker interface with no methods for preset metadata editors.
 */
package unnamed;

public interface IPresetMetadataEditor {
}
