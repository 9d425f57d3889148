/*
 * Marker interface with no methods for clip save dialog bases.
 */
package unnamed;

public interface IClipSaveDialogBase {
}
