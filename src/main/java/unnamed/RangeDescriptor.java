package unnamed;

// A float_core descriptor.
public class RangeDescriptor extends CopyableMap {
   public static final RangeDescriptor INSTANCE = new RangeDescriptor();
}
