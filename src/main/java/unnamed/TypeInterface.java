package unnamed;

// The type a node refers to.
public interface TypeInterface
{
}
