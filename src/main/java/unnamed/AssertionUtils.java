package unnamed;

/**
 * Assertion helper: returns its condition, to be called inside {@code assert}.
 */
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
