/*
 * ValueDescriptor subclass with a shared INSTANCE; the protected constructor passes a name and id
 * to the superclass.
 */
package unnamed;

public class NodeDescriptorOwner extends ValueDescriptor {
   public static final NodeDescriptorOwner INSTANCE = new NodeDescriptorOwner();

   public NodeDescriptorOwner() {
   }

   protected NodeDescriptorOwner(String name, int id) {
      super(name, id);
   }
}
