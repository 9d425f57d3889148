package unnamed;

// The type of MetadataDialogBase.
public interface IMetadataDialogBase {
}
