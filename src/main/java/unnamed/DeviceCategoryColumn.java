/*
 * Singleton device column named category, whose value for a device is that device's category.
 */
package unnamed;

public final class DeviceCategoryColumn implements DeviceColumn
{
    private static final DeviceCategoryColumn INSTANCE = new DeviceCategoryColumn();

    public static DeviceCategoryColumn getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return "category";
    }

    @Override
    public Object getValue(final Device device)
    {
        return device.getCategory();
    }
}
