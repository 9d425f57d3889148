/*
 * Singleton device column named creator, whose value for each device is its creator string.
 */
package unnamed;

public final class DeviceCreatorColumn implements DeviceColumn
{
    private static final DeviceCreatorColumn INSTANCE = new DeviceCreatorColumn();

    public static DeviceCreatorColumn getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return "creator";
    }

    @Override
    public Object getValue(final Device device)
    {
        return device.getCreator();
    }
}
