package unnamed;

// A node that can be copied as a value.
public interface CopyableValue
{
}
