/*
 * Handle for a device, created from the library file it refers to.
 */
package unnamed;

public class DeviceHandle extends Handle
{
    public DeviceHandle(final LibraryFile file)
    {
        super(file);
    }
}
