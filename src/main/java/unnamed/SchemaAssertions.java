/*
 * Returns the given condition unchanged, so a check can sit inside an assert statement.
 */
package unnamed;

public final class SchemaAssertions
{
    public static boolean verify(boolean condition)
    {
        return condition;
    }
}
