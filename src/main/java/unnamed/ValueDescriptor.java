/*
 * Descriptor with a shared default INSTANCE; subclasses pass a name and id to the parent
 * constructor.
 */
package unnamed;

public class ValueDescriptor extends DescriptorOwner {
   public static final ValueDescriptor INSTANCE = new ValueDescriptor();

   public ValueDescriptor() {
   }

   protected ValueDescriptor(String name, int id) {
      super(name, id);
   }
}
