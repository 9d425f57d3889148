package unnamed;

// The listeners of one property of one node.
public class ValueChangeSupport extends ChangeSupport
{
}
