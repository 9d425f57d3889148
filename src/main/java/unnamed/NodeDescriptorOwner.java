package unnamed;

// A float_core descriptor.
public class NodeDescriptorOwner extends SpecNode {
   public static final NodeDescriptorOwner INSTANCE = new NodeDescriptorOwner();
}
