package unnamed;

// The description of a parameter object.
public interface ParamNode
{
}
