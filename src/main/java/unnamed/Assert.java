/*
 * Checks only that a value is not null.
 */
package unnamed;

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
