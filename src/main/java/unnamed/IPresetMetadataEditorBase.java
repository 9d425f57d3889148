/*
 * Marker interface with no methods for preset metadata editor bases.
 */
package unnamed;

public interface IPresetMetadataEditorBase {
}
