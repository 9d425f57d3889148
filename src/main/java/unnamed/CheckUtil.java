/*
 * Returns its boolean argument unchanged, for use as a check condition.
 */
package unnamed;

public final class CheckUtil {
   public static boolean check(boolean condition) {
      return condition;
   }
}
