package unnamed;

// The value a node refers to.
public interface ValueInterface
{
}
