package unnamed;

// A float_core descriptor.
public class ListDescriptor extends SpecNode {
   public static final ListDescriptor INSTANCE = new ListDescriptor();
}
