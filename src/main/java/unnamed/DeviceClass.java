package unnamed;

// The description of a device class.
public interface DeviceClass
{
}
