package unnamed;

// The type of PresetMetadataEditor.
public interface IPresetMetadataEditor {
}
