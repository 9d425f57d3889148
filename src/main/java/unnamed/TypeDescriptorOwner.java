package unnamed;

// A node that can be copied with its type.
public interface TypeDescriptorOwner
{
}
