/*
 * Marker interface with no members, for device component objects.
 */
package unnamed;

public interface DeviceComponentObject
{
}
