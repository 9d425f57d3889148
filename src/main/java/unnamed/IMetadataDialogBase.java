/*
 * Marker interface with no methods for metadata dialog bases.
 */
package unnamed;

public interface IMetadataDialogBase {
}
