/*
 * Property descriptor for a double value with a default and optional bounds; min and max are
 * boxed, so either may be null. It hands name to the superclass twice, along with two nulls, true
 * and the version, and only the default value has a getter here.
 */
package unnamed;

public class DoubleDescriptor extends PropertyDescriptor
{
    public DoubleDescriptor(String name, int id, SpecNode owner, double defaultValue, int version, Double min, Double max)
    {
        super(name, id, owner, null, null, name, true, version);
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue()
    {
        return defaultValue;
    }

    private final double defaultValue;
    private final Double min;
    private final Double max;
}
