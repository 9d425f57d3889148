/*
 * PropertyDescriptor for a string property that records a default value, a pattern and minimum and
 * maximum lengths. Of these, only the default value has a getter here.
 */
package unnamed;

public class StringDescriptor extends PropertyDescriptor
{
    /**
     * name, id, owner and version go to the superclass, and the rest are kept here.
     */
    public StringDescriptor(String name, int id, SpecNode owner, String defaultValue, String pattern, int minLength, int maxLength, int version)
    {
        super(name, id, owner, version);
        this.defaultValue = defaultValue;
        this.pattern = pattern;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    private final String defaultValue;
    private final String pattern;
    private final int minLength;
    private final int maxLength;
}
