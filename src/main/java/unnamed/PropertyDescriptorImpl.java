/*
 * Descriptor variant with strong storage and no value type object, which keeps the type as a name
 * string instead.
 */
package unnamed;

public class PropertyDescriptorImpl extends PropertyDescriptor
{
    public PropertyDescriptorImpl(String name, int id, SpecNode owner, String typeName, String key, boolean saved, int version)
    {
        super(name, id, owner, null, StorageMode.STRONG, key, saved, version);
        this.typeName = typeName;
    }

    public String getTypeName()
    {
        return typeName;
    }

    private final String typeName;
}
