package unnamed;

import java.io.File;

/**
 * Decides whether a telemetry data file should be deleted.
 */
@FunctionalInterface
public interface ObsoleteFileChecker {
    boolean shouldDelete(final File file);
}
