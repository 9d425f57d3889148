package unnamed;

// The parent a node refers to.
public interface ParentInterface
{
}
