package unnamed;

// A column of the devices index: a named value of each device.
public interface DeviceColumn
{
    String getName();

    Object getValue(Device device);
}
