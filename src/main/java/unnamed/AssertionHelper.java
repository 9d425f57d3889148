/*
 * check passes its condition straight back to the caller without acting on it.
 */
package unnamed;

public final class AssertionHelper
{
    public static boolean check(boolean condition)
    {
        return condition;
    }
}
