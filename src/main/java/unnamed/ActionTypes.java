/*
 * Supplies Void.class as the result type for actions that return nothing.
 */
package unnamed;

public final class ActionTypes {
   public static Class noResult() {
      return Void.class;
   }
}
