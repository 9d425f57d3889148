package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// Assertion helper and the log of the errors that are reported and passed over.
public final class DebugUtil {
   public static final ErrorLog ERROR_LOG = new ErrorLog();

   public static boolean check(boolean condition) {
      return condition;
   }

   public static class ErrorLog {
      private static final Logger LOG = Logger.getLogger(DebugUtil.class.getName());

      public void report(Throwable e) {
         LOG.log(Level.WARNING, e.getMessage(), e);
      }
   }
}
