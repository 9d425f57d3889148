package unnamed;

// Assertion helper: returns the condition, to be called inside assert.
public final class SchemaAssertions
{
    public static boolean verify(boolean condition)
    {
        return condition;
    }
}
