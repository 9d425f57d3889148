/*
 * Returns its boolean argument unchanged, as a code generation check.
 */
package unnamed;

public final class CodeGenInvariants {
   public static boolean checkCodeGen( boolean condition ) {
      return condition;
   }
}
