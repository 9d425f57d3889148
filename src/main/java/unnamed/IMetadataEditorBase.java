/*
 * Marker interface with no methods for metadata editor bases.
 */
package unnamed;

public interface IMetadataEditorBase {
}
