package unnamed;

// Names an entry of the devices index.
public class DeviceHandle extends Handle
{
    public DeviceHandle(final LibraryFile file)
    {
        super(file);
    }
}
