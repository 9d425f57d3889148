package unnamed;

// The type of MetadataEditorBase.
public interface IMetadataEditorBase {
}
