/*
 * Descriptor singleton that reports the fixed property names "active", "parent", "value" and
 * "type" as constant strings.
 */
package unnamed;

public class NodeDescriptor extends EnumDescriptor implements SignalDescriptor
{
    public static final NodeDescriptor INSTANCE = new NodeDescriptor();

    public String getActiveProperty() { return "active"; }
    public String getParentProperty() { return "parent"; }
    public String getValueProperty() { return "value"; }
    public String getTypeProperty() { return "type"; }
}
