package unnamed;

// The property of a widget that holds its binding, with how it holds it.
public class BindingContext extends PropertyDescriptor
{
    public BindingContext(String name, SpecNode owner, StorageMode storageMode)
    {
        super(name, 0, owner, null, storageMode, name, true, 0);
    }
}
