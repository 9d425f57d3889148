package unnamed;

// What holds parameters: the parameter object.
public interface ParameterHolder
{
}
