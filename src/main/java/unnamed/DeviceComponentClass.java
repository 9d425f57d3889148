/*
 * Marker interface with no members, for device component classes.
 */
package unnamed;

public interface DeviceComponentClass
{
}
