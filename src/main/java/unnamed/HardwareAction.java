package unnamed;

// The hardware actions that a button's press or release is mapped to.
public class HardwareAction extends SchemaElement
{
}
