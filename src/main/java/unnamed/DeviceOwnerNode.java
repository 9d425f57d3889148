package unnamed;

/**
 * Adds nothing to OwnerNode; the OwnerNode contract applies unchanged.
 */
public interface DeviceOwnerNode extends OwnerNode
{
}
