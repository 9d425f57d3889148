/*
 * Marker interface with no methods for clip save dialogs.
 */
package unnamed;

public interface IClipSaveDialog {
}
