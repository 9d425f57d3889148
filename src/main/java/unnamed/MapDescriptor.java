/*
 * Descriptor with a shared INSTANCE; the protected constructor passes a name and id to the
 * superclass.
 */
package unnamed;

public class MapDescriptor extends NodeDescriptorOwner {
   public static final MapDescriptor INSTANCE = new MapDescriptor();

   public MapDescriptor() {
   }

   protected MapDescriptor(String name, int id) {
      super(name, id);
   }
}
