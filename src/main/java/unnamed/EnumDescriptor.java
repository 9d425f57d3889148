/*
 * Shared descriptor instance that extends FlagDescriptor without adding anything.
 */
package unnamed;

public class EnumDescriptor extends FlagDescriptor {
   public static final EnumDescriptor INSTANCE = new EnumDescriptor();
}
