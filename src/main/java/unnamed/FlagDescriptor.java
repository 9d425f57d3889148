package unnamed;

// A float_core descriptor.
public class FlagDescriptor extends SpecNode {
   public static final FlagDescriptor INSTANCE = new FlagDescriptor();
}
