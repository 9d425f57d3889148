package unnamed;

// Names an entry of a library index: the file it describes.
public class Handle
{
    public Handle(final LibraryFile file)
    {
        this.file = file;
    }

    public LibraryFile getFile()
    {
        return file;
    }

    private final LibraryFile file;
}
