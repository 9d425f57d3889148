package unnamed;

// The node that owns a device.
public interface DeviceOwnerNode extends OwnerNode
{
}
