package unnamed;

// The value node of an active node.
public interface ValueNode extends ValueInterface
{
}
