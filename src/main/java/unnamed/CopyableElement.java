package unnamed;

// A node that can be copied as an element.
public interface CopyableElement
{
}
