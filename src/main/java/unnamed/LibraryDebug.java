/*
 * Holds the library log channel and a check that returns its condition.
 */
package unnamed;

public final class LibraryDebug
{
    public static final Diagnostics.Log LOG = new Diagnostics.Log("drarovan.library");

    private LibraryDebug()
    {
    }

    public static boolean check(final boolean condition)
    {
        return condition;
    }
}
