/*
 * Returns its boolean argument unchanged, for use as a debug check.
 */
package unnamed;

final class DebugChecks {

   private DebugChecks() {
   }

   static boolean check(final boolean condition) {
      return condition;
   }
}
