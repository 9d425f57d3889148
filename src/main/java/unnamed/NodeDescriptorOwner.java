package unnamed;

// A float_core descriptor.
public class NodeDescriptorOwner extends ValueDescriptor {
   public static final NodeDescriptorOwner INSTANCE = new NodeDescriptorOwner();
}
