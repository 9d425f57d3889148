package unnamed;

// A float_core descriptor.
public class EnumDescriptor extends FlagDescriptor {
   public static final EnumDescriptor INSTANCE = new EnumDescriptor();
}
