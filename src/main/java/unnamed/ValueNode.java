/*
 * Marker interface extending ValueInterface with no members of its own.
 */
package unnamed;

public interface ValueNode extends ValueInterface
{
}
