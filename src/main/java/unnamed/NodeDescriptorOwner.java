package unnamed;

// A float_core descriptor.
public class NodeDescriptorOwner extends ValueDescriptor {
   public static final NodeDescriptorOwner INSTANCE = new NodeDescriptorOwner();

   public NodeDescriptorOwner() {
   }

   protected NodeDescriptorOwner(String name, int id) {
      super(name, id);
   }
}
