package unnamed;

// A float_core descriptor.
public class ListDescriptor extends RangeDescriptor {
   public static final ListDescriptor INSTANCE = new ListDescriptor();
}
