package unnamed;

// Assertion helper of the widgets: returns the condition, to be called inside assert.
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
