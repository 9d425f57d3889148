package unnamed;

// A reference to the kind of a model object.
public interface KindRefNode
{
}
