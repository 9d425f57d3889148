/*
 * Range descriptor with one shared instance.
 */
package unnamed;

public class ListDescriptor extends RangeDescriptor {
   public static final ListDescriptor INSTANCE = new ListDescriptor();
}
