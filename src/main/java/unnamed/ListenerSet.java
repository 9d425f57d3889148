package unnamed;

// The listeners of one property of one model object.
public class ListenerSet extends ChangeSupport
{
}
