/*
 * Debug helpers: boolean checks and a shared error log that writes exceptions through
 * java.util.logging.
 */
package unnamed;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

final class DebugUtil {
   static final ErrorLog ERROR_LOG = new ErrorLog();

   private DebugUtil() {}

   static boolean check(boolean condition) {
      return condition;
   }

   static boolean checkOptional(Optional<?> problem) {
      // True when no problem is present, that is, when the optional is empty.
      return problem.isEmpty();
   }

   static class ErrorLog {
      private static final Logger LOG = Logger.getLogger(DebugUtil.class.getName());

      void report(Throwable e) {
         // Logged at WARNING with the exception's message and its stack trace.
         LOG.log(Level.WARNING, e.getMessage(), e);
      }
   }
}
