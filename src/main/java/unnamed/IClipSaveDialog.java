package unnamed;

// The type of ClipSaveDialog.
public interface IClipSaveDialog {
}
