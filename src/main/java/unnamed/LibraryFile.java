/*
 * Immutable wrapper around a library file path; toString gives the path.
 */
package unnamed;

import java.nio.file.Path;

public final class LibraryFile
{
    public LibraryFile(final Path path)
    {
        this.path = path;
    }

    public Path getPath()
    {
        return path;
    }

    @Override
    public String toString()
    {
        return path.toString();
    }

    private final Path path;
}
