/*
 * Static boolean checks: all but verifyWithMessage return their argument unchanged, and
 * verifyWithMessage throws when given false.
 */
package unnamed;

public final class Checks
{

    private Checks()
    {
    }

    static boolean verify(final boolean condition)
    {
        return condition;
    }

    static boolean isTrue(final boolean condition)
    {
        return condition;
    }

    public static boolean check(final boolean condition)
    {
        return condition;
    }

    public static boolean checkInvariant(final boolean condition)
    {
        return condition;
    }

    static boolean verifyWithMessage(final boolean condition, final String message)
    {
        // A false condition throws AssertionError carrying the message; a true one returns true.
        if (!condition)
        {
            throw new AssertionError(message);
        }
        return true;
    }

}
