/*
 * Single shared column named "type" whose value for a device is whatever getTypeName returns, read
 * on each call.
 */
package unnamed;

public final class DeviceTypeColumn implements DeviceColumn
{
    private static final DeviceTypeColumn INSTANCE = new DeviceTypeColumn();

    public static DeviceTypeColumn getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return "type";
    }

    @Override
    public Object getValue(final Device device)
    {
        return device.getTypeName();
    }
}
