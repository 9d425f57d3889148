package unnamed;

// A node that can be copied into a node list.
public interface CopyableNodeList
{
}
