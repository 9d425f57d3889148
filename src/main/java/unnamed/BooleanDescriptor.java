/*
 * Boolean property descriptor whose default reads as false when it was given as null.
 */
package unnamed;

public class BooleanDescriptor extends PropertyDescriptor
{
    public BooleanDescriptor(String name, int id, SpecNode owner, Boolean defaultValue, int version)
    {
        super(name, id, owner, version);
        this.defaultValue = defaultValue;
    }

    public boolean getDefaultValue()
    {
        return defaultValue != null && defaultValue;
    }

    private final Boolean defaultValue;
}
