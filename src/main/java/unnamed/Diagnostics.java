/*
 * Assertion-style helpers plus a logging wrapper: require, check and verify each return their
 * condition unchanged without throwing or logging, so callers must act on the result themselves.
 * Log forwards info messages at INFO and error messages at SEVERE to a java.util.logging Logger,
 * and one shared Log is exposed as log.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Diagnostics {
    public static boolean require(final boolean condition) {
        return condition;
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static class Log {
        /**
         * Package-private constructor; Logger.getLogger returns the same logger for the same name,
         * so Logs built with one name write to one Logger.
         */
        Log(final String name) {
            logger = Logger.getLogger(name);
        }

        public void info(final String message) {
            logger.info(message);
        }

        public void info(final String message, final Throwable e) {
            logger.log(Level.INFO, message, e);
        }

        public void error(final String message) {
            logger.severe(message);
        }

        public void error(final String message, final Throwable e) {
            logger.log(Level.SEVERE, message, e);
        }

        private final Logger logger;
    }

    public static final Log log = new Log("drarovan");
}
