package unnamed;

import com.drarovan.base.io.TextFileOptions;
import com.drarovan.base.io.TextFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Storage of TelemetryReports.
 *
 * This abstracts the storage of TelemetryReports as files in a directory.
 *
 * Criteria for the validity of a file are:
 * - It ends with '.json'.
 */
public class TelemetryStore {
    public TelemetryStore(final File directory) {
        this.directory = directory;
        // A failure is only logged; the store is still built, and listing then logs an error and
        // returns an empty list.
        try {
            Files.createDirectories(directory.toPath());
        }
        catch(IOException e) {
            Diagnostics.log.error("Could not create telemetry data directory");
        }
    }

    /// Construct a store in the default telemetry data directory.
    public TelemetryStore() {
        this(defaultDirectory());
    }

    /// List all valid data files in the directory.
    public List listFiles() {
        final List list = new ArrayList<>();
        final File[] files = directory.listFiles();
        if (files == null) {
            Diagnostics.log.error("Could not list telemetry data directory");
            return list;
        }
        for (final File file: files) {
            // Entries are kept on name suffix alone.
            if (!file.getName().endsWith(".json"))
                continue;
            list.add(file);
        }
        return list;
    }

    /// Save and event collection to a file.
    /// The filename is derived from Drarovan's version and id combination.
    public synchronized void save(final TelemetryReport collection) {
        // A save is skipped only when both the report ID (its date) and the modification count
        // equal those of the last attempt.
        if (Objects.equals(lastTelemetryId, collection.getTelemetryId())
            && collection.getModificationCount() == lastModificationCount)
            return;

        // These are recorded before the write; clearing lastTelemetryId on failure makes the next
        // call retry instead of treating the failed write as done.
        lastTelemetryId = collection.getTelemetryId();
        lastModificationCount = collection.getModificationCount();

        final File file = fileFor(collection.getDrarovanVersion(), collection.getTelemetryId());
        try {
            TextFileWriter.writeString(collection.toJson().toJSONString(true), file, StandardCharsets.UTF_8, TextFileOptions.DEFAULT);
        }
        catch (IOException e) {
            Diagnostics.log.info("Could not store event collection", e);
            lastTelemetryId = null;
        }
    }

    /// Delete all data files in the storage directory.
    public synchronized void deleteAll() {
        final File[] files = directory.listFiles();
        if (files == null) {
            Diagnostics.log.error("Could not list telemetry data directory");
            return;
        }
        // Every entry in the directory is deleted, not only .json files; each failed deletion is
        // logged and the loop continues.
        for (final File f: files)
            deleteFile(f);
    }

    private void deleteFile(final File file) {
        assert Diagnostics.require(file.getParentFile().equals(directory));
        if (!file.delete())
            Diagnostics.log.error("Could not delete telemetry data file " + file.getPath());
    }

    private static File defaultDirectory() {
        return new File(AppPaths.getDirectories().getDataDirectory(), "telemetry-data");
    }

    /**
     * For example, ID "abc" and version "1.2" give "abc-1.2.json" in the store directory.
     */
    public File fileFor(final String drarovanVersion, final String telemetryId) {
        return new File(directory, telemetryId + '-' + drarovanVersion + ".json");
    }

    private final File directory;

    private String lastTelemetryId;
    private int lastModificationCount;
}
