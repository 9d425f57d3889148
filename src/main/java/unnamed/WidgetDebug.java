/*
 * Non-instantiable helper whose check returns its condition unchanged.
 */
package unnamed;

final class WidgetDebug
{
    static boolean check(boolean condition)
    {
        return condition;
    }

    private WidgetDebug()
    {
    }
}
