package unnamed;

// A float_core descriptor.
public class CopyableMap extends MapDescriptor {
   public static final CopyableMap INSTANCE = new CopyableMap();
}
