package unnamed;

// The parent node of an active node.
public interface ParentNode extends ParentInterface
{
}
