package unnamed;

// The description of a node that signals its changes.
public interface SignalDescriptor
{
}
