/*
 * Holds verify, which returns its boolean argument unchanged.
 */
package unnamed;

public final class ModelChecks
{
   public static boolean verify( boolean condition ) {
      return condition;
   }
}
