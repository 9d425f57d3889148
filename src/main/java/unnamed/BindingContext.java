/*
 * Property descriptor made from a name, owner and storage mode, with the other arguments fixed.
 */
package unnamed;

public class BindingContext extends PropertyDescriptor
{
    public BindingContext(String name, SpecNode owner, StorageMode storageMode)
    {
        super(name, 0, owner, null, storageMode, name, true, 0);
    }
}
