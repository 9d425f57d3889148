package unnamed;

// A node that can be copied with the nodes it owns.
public interface CopyableNodeOwner
{
}
