package unnamed;

// The owner of a parameter object.
public interface OwnerRef extends OwnerNode
{
}
