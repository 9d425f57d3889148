/*
 * Singleton device column named id, whose value for each device is its UUID.
 */
package unnamed;

public final class DeviceIdColumn implements DeviceColumn
{
    private static final DeviceIdColumn INSTANCE = new DeviceIdColumn();

    public static DeviceIdColumn getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return "id";
    }

    @Override
    public Object getValue(final Device device)
    {
        return device.getId();
    }
}
