/*
 * Metadata item interface for devices, adding no members of its own.
 */
package unnamed;

public interface DeviceItem extends MetadataItem
{
}
