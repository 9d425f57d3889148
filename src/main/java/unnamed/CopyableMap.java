/*
 * Map descriptor with a shared default instance and a named, numbered constructor for subclasses.
 */
package unnamed;

public class CopyableMap extends MapDescriptor {
   public static final CopyableMap INSTANCE = new CopyableMap();

   public CopyableMap() {
   }

   protected CopyableMap(String name, int id) {
      super(name, id);
   }
}
