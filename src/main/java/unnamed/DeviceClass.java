/*
 * Marker interface with no members, for device classes.
 */
package unnamed;

public interface DeviceClass
{
}
