/*
 * Device owner node type for flagged devices, adding no members.
 */
package unnamed;

public interface FlaggedDeviceOwnerNode extends DeviceOwnerNode
{
}
