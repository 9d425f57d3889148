/*
 * Marker interface with no members, implemented by CopyableNode.
 */
package unnamed;

public interface CopyableEnum
{
}
