/*
 * Single shared column named "tags" whose value for a device is whatever that device's getTags
 * returns.
 */
package unnamed;

public final class DeviceTagsColumn implements DeviceColumn
{
    private static final DeviceTagsColumn INSTANCE = new DeviceTagsColumn();

    public static DeviceTagsColumn getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return "tags";
    }

    @Override
    public Object getValue(final Device device)
    {
        return device.getTags();
    }
}
