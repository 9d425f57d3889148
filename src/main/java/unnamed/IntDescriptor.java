/*
 * Describes one integer property: its name, id, owner and version from the base descriptor, plus a
 * default value and a min and max bound given at construction.
 */
package unnamed;

public class IntDescriptor extends PropertyDescriptor
{
    public IntDescriptor(String name, int id, SpecNode owner, int defaultValue, int version, int min, int max)
    {
        super(name, id, owner, version);
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public int getDefaultValue()
    {
        return defaultValue;
    }

    private final int defaultValue;
    private final int min;
    private final int max;
}
