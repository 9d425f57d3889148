package unnamed;

// The description of a device component class.
public interface DeviceComponentClass
{
}
