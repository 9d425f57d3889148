package unnamed;

// An item of the devices index.
public interface DeviceItem extends MetadataItem
{
}
