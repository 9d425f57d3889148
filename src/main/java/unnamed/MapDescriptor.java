package unnamed;

// A float_core descriptor.
public class MapDescriptor extends SpecNode {
   public static final MapDescriptor INSTANCE = new MapDescriptor();
}
