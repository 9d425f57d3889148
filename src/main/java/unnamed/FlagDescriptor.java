/*
 * Shared ListDescriptor subclass instance that adds no members.
 */
package unnamed;

public class FlagDescriptor extends ListDescriptor {
   public static final FlagDescriptor INSTANCE = new FlagDescriptor();
}
