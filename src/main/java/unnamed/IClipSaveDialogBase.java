package unnamed;

// The type of ClipSaveDialogBase.
public interface IClipSaveDialogBase {
}
