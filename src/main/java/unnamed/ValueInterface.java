/*
 * Empty interface; ValueNode extends it without adding members.
 */
package unnamed;

public interface ValueInterface
{
}
