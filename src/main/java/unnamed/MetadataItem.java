package unnamed;

// An item of a library index that carries metadata.
public interface MetadataItem extends LibraryItem
{
}
