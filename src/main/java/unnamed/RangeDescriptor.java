package unnamed;

// A float_core descriptor.
public class RangeDescriptor extends SpecNode {
   public static final RangeDescriptor INSTANCE = new RangeDescriptor();
}
