package unnamed;

// A node that can be copied into a list.
public interface CopyableList
{
}
