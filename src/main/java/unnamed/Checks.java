package unnamed;

/**
 * Assertion helpers: each returns its condition, to be called inside {@code assert}.
 */
final class Checks
{

    private Checks()
    {
    }

    static boolean check(final boolean condition)
    {
        return condition;
    }

    static boolean verify(final boolean condition)
    {
        return condition;
    }

    static boolean verifyWithMessage(final boolean condition, final String message)
    {
        if (!condition)
        {
            throw new AssertionError(message);
        }
        return true;
    }

}
