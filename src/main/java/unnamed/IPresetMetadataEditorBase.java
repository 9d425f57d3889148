package unnamed;

// The type of PresetMetadataEditorBase.
public interface IPresetMetadataEditorBase {
}
