package unnamed;

// Assertion helper: returns its condition.
final class Assert
{
    private Assert()
    {
    }

    static boolean isValid(final Object value)
    {
        return value != null;
    }
}
