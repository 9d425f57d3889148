package unnamed;

// Assertion helper: returns the condition, to be called inside assert.
public final class AssertionHelper
{
    public static boolean check(boolean condition)
    {
        return condition;
    }
}
