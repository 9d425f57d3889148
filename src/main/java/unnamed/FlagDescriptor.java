package unnamed;

// A float_core descriptor.
public class FlagDescriptor extends ListDescriptor {
   public static final FlagDescriptor INSTANCE = new FlagDescriptor();
}
