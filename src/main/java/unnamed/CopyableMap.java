package unnamed;

// A float_core descriptor.
public class CopyableMap extends SpecNode {
   public static final CopyableMap INSTANCE = new CopyableMap();
}
