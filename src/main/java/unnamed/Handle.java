/*
 * Reference to the LibraryFile it was created for, which never changes afterwards.
 */
package unnamed;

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
