package unnamed;

// A node that can be copied with its flags.
public interface CopyableFlag
{
}
