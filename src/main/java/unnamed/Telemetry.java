/*
 * Collects application telemetry events into a TelemetryReport and persists it through
 * TelemetryStore. start must run before anything is recorded: it loads the stored report file for
 * the new report's id if one exists, and it hands the other stored files to a background thread
 * for deletion. stop clears the report and deletes all stored files. Most recorded events schedule
 * a delayed save on a daemon Timer, while crash and session-duration reports call flush, which
 * saves at once and stops all further recording. The shared state (started, flushed, collection,
 * enabled) is guarded by the instance monitor.
 */
package unnamed;

import com.drarovan.base.io.TextFileOptions;
import com.drarovan.base.io.TextFileReader;
import com.drarovan.base.io.TextFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Telemetry {
    public Telemetry(final String drarovanVersion, final Settings settings) {
        this.drarovanVersion = drarovanVersion;
        // Reuses the id stored in the data directory, or creates and stores a random UUID when it
        // cannot be read.
        telemetryId = loadTelemetryId().toString();
        fileChecker = new FileAgeChecker(settings);
    }

    public synchronized void start() {
        assert Diagnostics.require(!started);
        Diagnostics.log.info("Starting Telemetry");
        started = true;
        collection = new TelemetryReport(drarovanVersion, telemetryId, enabled);
        final File file = store.fileFor(drarovanVersion, collection.getTelemetryId());
        final Collection obsoleteFiles = store.listFiles();
        // Every stored file except the current report's becomes a deletion candidate, and the file
        // checker later decides which ones are removed.
        obsoleteFiles.remove(file);

        if (file.isFile()) {
            try {
                // On a read failure the freshly created empty report is kept, so recording still
                // works.
                collection = TelemetryReport.load(file);
            }
            catch (final IOException e) {
                Diagnostics.log.info("Error loading telemetry data from " + file, e);
            }
        }

        // Deletion runs on the single telemetry thread, so start does not block on file I/O.
        executor.submit(() -> {
            deleteObsoleteFiles(obsoleteFiles);
        });
    }

    public synchronized void stop() {
        assert Diagnostics.require(started);
        Diagnostics.log.info("Stopping Telemetry");
        started = false;
        if (collection != null)
            collection.clear();
        store.deleteAll();
    }

    public void reportApplicationStart(final String licence) {
        record(new CountTelemetryEvent("application_start", Map.of(
            "licence", licence,
            "installation_type", InstallationType.detect().getValue())));
    }

    public synchronized void reportSessionDuration(final double duration) {
        // Only durations above 0.5 (30 / 60.) are recorded, and no save is scheduled because flush
        // below writes the report at once.
        if (duration > 30 / 60.)
            record(new StatsTelemetryEvent("session_duration", duration), false);
        flush();
    }

    public void reportHeapUsage() {
        final double totalSizeMiB = Runtime.getRuntime().totalMemory() / (1024. * 1024.);
        // Used heap is total minus free, both in MiB: a 512 MiB heap with 128 MiB free gives 384.
        final double allocatedMiB = totalSizeMiB - Runtime.getRuntime().freeMemory() / (1024. * 1024.);
        record(new StatsTelemetryEvent("heap_size", totalSizeMiB));
        record(new StatsTelemetryEvent("used_heap", allocatedMiB));
    }

    public void reportApplicationCrash(final String crashLogPath) {
        record(new CountTelemetryEvent("application_crash"), false);
        flush();
    }

    public void reportEngineCrash() {
        record(new CountTelemetryEvent("engine_crash"));
    }

    public void reportUnknownMidiInPort(final String name) {
        record(new TelemetryEvent("unknown_midi_in_port", Map.of("name", name)));
    }

    public void reportUnknownMidiOutPort(final String name) {
        record(new TelemetryEvent("unknown_midi_out_port", Map.of("name", name)));
    }

    public void reportAutoDetectedController(final String vendor, final String product) {
        record(new TelemetryEvent("auto_detected_controller", Map.of(
            "vendor", vendor,
            "model", product)));
    }

    public void reportAudioInterface(final String api, final String input, final String output) {
        record(new TelemetryEvent("audio_interface", Map.of(
            "api", api,
            "input", input,
            "output", output)));
    }

    public void reportAudioSettings(final int sampleRate, final int bufferSize) {
        record(new StatsTelemetryEvent("sample_rate", sampleRate));
        record(new StatsTelemetryEvent("block_size", bufferSize));
    }

    public void reportConnectedScreens(final ScreenList screenList) {
        final List<Screen> screens = screenList.getScreens();
        final int count = screenList.getCount();
        if (count == 0)
            return;

        // minArea starts at Integer.MAX_VALUE, so the first screen always becomes the smallest.
        // maxArea starts at 0, so a screen only becomes the largest if its area is positive, and
        // on equal areas the earlier screen is kept.
        int minArea = Integer.MAX_VALUE;
        int maxArea = 0;
        int minScreenWidth = 0;
        int minScreenHeight = 0;
        int maxScreenWidth = 0;
        int maxScreenHeight = 0;
        for (final Screen screen : screens) {
            final int width = screen.getWidth();
            final int height = screen.getHeight();
            final int area = width * height;
            if (area < minArea) {
                minScreenWidth = width;
                minScreenHeight = height;
                minArea = area;
            }
            if (area > maxArea) {
                maxScreenWidth = width;
                maxScreenHeight = height;
                maxArea = area;
            }

        }

        record(new ConnectedScreensEvent(minScreenWidth, minScreenHeight, maxScreenWidth, maxScreenHeight, count));
    }

    public synchronized void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // Before start there is no report, so the flag is only remembered for the report created
        // later.
        if (collection != null) {
            collection.setEnabled(enabled);
            scheduleSave(collection);
        }
    }

    private void record(final TelemetryEvent m) {
        record(m, true);
    }

    private synchronized void record(final TelemetryEvent m, final boolean save) {
        // After stop or a flush every event is dropped.
        if (!started || flushed)
            return;
        // A new report is started when the current one's id no longer equals
        // TelemetryReport.today(), so later events go into a fresh report.
        if (collection == null || !TelemetryReport.today().equals(collection.getTelemetryId()))
            collection = new TelemetryReport(drarovanVersion, telemetryId, enabled);
        collection.add(m);
        if (save)
            scheduleSave(collection);
    }

    /**
     * Each call schedules its own task five seconds later, so several saves of the same report may
     * run, and each task keeps a reference to the report it was given.
     */
    private synchronized void scheduleSave(final TelemetryReport collection) {
        final SaveTask task = new SaveTask(this, collection);
        timer.schedule(task, 5000);
    }

    private static class SaveTask extends TimerTask {
        SaveTask(final Telemetry telemetry, final TelemetryReport collection) {
            this.telemetry = telemetry;
            this.collection = collection;
        }

        @Override
        public void run() {
            telemetry.save(collection);
        }

        private final Telemetry telemetry;
        private final TelemetryReport collection;
    }

    private synchronized void save(final TelemetryReport collection) {
        // Tasks that fire after stop do nothing, so deleted files are not written again.
        if (!started)
            return;
        store.save(collection);
    }

    private void deleteObsoleteFiles(final Collection files) {
        for (final Object o : files) {
            final File file = (File) o;
            if (fileChecker.shouldDelete(file))
                file.delete();
        }
    }

    private String loadTelemetryId() {
        try {
            // Any read failure, including a missing file, leads to a new id.
            return TextFileReader.readString(telemetryIdFile(), StandardCharsets.UTF_8, TextFileOptions.DEFAULT);
        }
        catch (final IOException e) {
            return createTelemetryId();
        }
    }

    private String createTelemetryId() {
        final UUID randomId = UUID.randomUUID();
        try {
            TextFileWriter.writeString(randomId.toString(), telemetryIdFile(), StandardCharsets.UTF_8, TextFileOptions.DEFAULT);
        }
        catch (final IOException e) {
            // The id is still returned, so this run uses it, but the next construction will not
            // find it and will create a different one.
            Diagnostics.log.info("Could not store telemetry ID", e);
        }
        return randomId.toString();
    }

    private static File telemetryIdFile() {
        return new File(AppPaths.getDirectories().getDataDirectory(), "telemetry-id");
    }

    private synchronized void flush() {
        // flush runs only once: the flag both blocks later calls and makes record ignore all
        // further events.
        assert Diagnostics.require(!flushed);
        if (flushed)
            return;
        flushed = true;
        if (collection != null)
            save(collection);
    }

    private boolean started = false;
    private boolean flushed = false;
    private final String drarovanVersion;
    private final String telemetryId;
    private TelemetryReport collection;
    private final TelemetryStore store = new TelemetryStore();
    /**
     * A daemon timer, so pending saves do not keep the JVM alive.
     */
    private final Timer timer = new Timer(true);
    private final ObsoleteFileChecker fileChecker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "Telemetry");
        thread.setDaemon(true);
        return thread;
    });
    private boolean enabled = false;
}
