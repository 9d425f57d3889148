package unnamed;

// The node that owns a flagged device.
public interface FlaggedDeviceOwnerNode extends DeviceOwnerNode
{
}
