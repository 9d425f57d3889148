package unnamed;

// A node that can be copied with its choices.
public interface CopyableEnum
{
}
