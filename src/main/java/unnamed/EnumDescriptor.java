package unnamed;

// A float_core descriptor.
public class EnumDescriptor extends SpecNode {
   public static final EnumDescriptor INSTANCE = new EnumDescriptor();
}
