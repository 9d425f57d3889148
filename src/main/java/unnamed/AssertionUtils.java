/*
 * Holder that cannot be instantiated, whose check returns the given condition as is.
 */
package unnamed;

public final class AssertionUtils
{

    private AssertionUtils()
    {
    }

    public static boolean check(final boolean condition)
    {
        return condition;
    }

}
