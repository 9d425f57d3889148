/*
 * A named column that reads one value from each device.
 */
package unnamed;

public interface DeviceColumn
{
    String getName();

    Object getValue(Device device);
}
