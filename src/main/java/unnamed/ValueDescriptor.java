package unnamed;

// A float_core descriptor.
public class ValueDescriptor extends SpecNode {
   public static final ValueDescriptor INSTANCE = new ValueDescriptor();
}
