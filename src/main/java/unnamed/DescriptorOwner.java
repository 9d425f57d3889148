/*
 * Spec node with a shared default instance and a named, numbered constructor for subclasses.
 */
package unnamed;

public class DescriptorOwner extends SpecNode {
   public static final DescriptorOwner INSTANCE = new DescriptorOwner();

   public DescriptorOwner() {
   }

   protected DescriptorOwner(String name, int id) {
      super(name, id);
   }
}
