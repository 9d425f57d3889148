/*
 * Treats a file as obsolete once its age since last modification exceeds the telemetry retention
 * period from settings.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class FileAgeChecker implements ObsoleteFileChecker {
    public FileAgeChecker(final Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean shouldDelete(final File file) {
        // File.lastModified gives 0 for a missing file, so its age is huge and it counts as
        // obsolete. With 30 days retention the limit is 2,592,000,000 ms; a file exactly that old
        // is kept, since the comparison is strict.
        final long age = System.currentTimeMillis() - file.lastModified();
        return age > TimeUnit.DAYS.toMillis(settings.getTelemetryRetentionDays());
    }

    private final Settings settings;
}
