package unnamed;

// An item of a library index.
public interface LibraryItem
{
}
