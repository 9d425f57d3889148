package unnamed;

import java.util.Optional;

// Assertion helper: each method returns its condition.
final class DebugUtil {
   private DebugUtil() {}

   static boolean check(boolean condition) {
      return condition;
   }

   // Holds when no problem is reported.
   static boolean checkOptional(Optional<?> problem) {
      return problem.isEmpty();
   }
}
