/*
 * Tests telemetry that stores reports as JSON files under the folder named by the drarovan.data
 * system property, which each test points at a fresh temporary folder and restores afterwards.
 * Whole sessions are run through Telemetry to check that the id file survives restarts, that
 * repeated events merge into counts and min, average and max statistics, that an old report file
 * goes away and that stop removes the data. TelemetryReport and TelemetryEvent are checked for
 * merging by kind, for reading each kind back from JSON and for rejecting malformed files, and
 * TelemetryStore for listing only its own files.
 */
package unnamed;

import com.drarovan.base.json.parser.JSONFileParser;
import com.drarovan.base.json.parser.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class TelemetryTest {
    /**
     * An instance field rather than a static, so every test gets its own empty folder.
     */
    @TempDir
    File data;

    /**
     * Read when the test instance is built, before pointDataDirectory changes the property.
     */
    private final String dataBefore = System.getProperty("drarovan.data");

    @BeforeEach
    void pointDataDirectory() {
        System.setProperty("drarovan.data", data.getPath());
    }

    @AfterEach
    void resetDataDirectory() {
        System.setProperty("drarovan.data", dataBefore);
    }

    /**
     * Reports one application start, one heap sample and one session length of the given minutes
     * under version 1.0.
     */
    private static void runSession(final double minutes) {
        final Telemetry telemetry = new Telemetry("1.0", new Settings());
        telemetry.start();
        telemetry.reportApplicationStart("unlicensed");
        telemetry.reportHeapUsage();
        telemetry.reportSessionDuration(minutes);
    }

    private JSONObject event(final String name) throws Exception {
        // The file name joins today's date from TelemetryReport with the version 1.0 that
        // runSession passes to Telemetry.
        final File file = new File(data, "telemetry-data/" + TelemetryReport.today() + "-1.0.json");
        for (final JSONObject event : JSONFileParser.parse(file).getArray("events").toArray(json -> json, JSONObject.class))
            if (event.getString("name").equals(name))
                return event;
        // Null when no event of that name was written.
        return null;
    }

    @Test
    void twoSessionsKeepOneIdAndMergeTheirEvents() throws Exception {
        final File old = new File(data, "telemetry-data/2020-01-01-0.9.json");
        old.getParentFile().mkdirs();
        Files.writeString(old.toPath(), "{}");
        // Dated 40 days back and named for another version, so it is the report the sessions are
        // expected to remove.
        old.setLastModified(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);

        runSession(2);
        final String id = Files.readString(new File(data, "telemetry-id").toPath());
        runSession(4);

        assertEquals(id, Files.readString(new File(data, "telemetry-id").toPath()));
        // Two sessions merge into one event each: count 2, and the durations 2 and 4 give average
        // 3, min 2 and max 4.
        assertEquals(2, event("application_start").getInt("count"));
        assertEquals("unlicensed", event("application_start").getObjectOrNull("data").getString("licence"));
        final JSONObject duration = event("session_duration");
        assertEquals(3.0, duration.getDouble("average"));
        assertEquals(2.0, duration.getDouble("min"));
        assertEquals(4.0, duration.getDouble("max"));
        // Removal of the old file may finish after the session returns, so this polls for up to
        // 100 times 20 ms, about two seconds.
        for (int i = 0; i < 100 && old.exists(); i++)
            Thread.sleep(20);
        assertFalse(old.exists());
    }

    @Test
    void stopDeletesTheData() {
        runSession(1);
        final Telemetry telemetry = new Telemetry("1.0", new Settings());
        telemetry.start();
        telemetry.stop();
        // The no-argument store is expected to look in the same data folder.
        assertEquals(List.of(), new TelemetryStore().listFiles());
    }

    @Test
    void eventsMergeByKind() {
        final TelemetryReport report = new TelemetryReport("1.0", "id", false);
        report.add(new CountTelemetryEvent("start"));
        report.add(new CountTelemetryEvent("start"));
        report.add(new StatsTelemetryEvent("heap", 10));
        report.add(new StatsTelemetryEvent("heap", 30));
        final String text = report.toJson().toJSONString(false);
        assertTrue(text.contains("{\"name\":\"start\",\"count\":2}"), text);
        // Stats events merge: 10 and 30 give count 2, average (10 + 30) / 2 = 20.0, min 10.0 and
        // max 30.0.
        assertTrue(text.contains("{\"name\":\"heap\",\"count\":2,\"average\":20.0,\"min\":10.0,\"max\":30.0}"), text);
    }

    @Test
    void eachKindIsReadBackFromJson() throws Exception {
        final TelemetryReport report = new TelemetryReport("1.0", "id", true);
        report.add(new CountTelemetryEvent("start", Map.of("licence", "unlicensed")));
        report.add(new StatsTelemetryEvent("heap", 10));
        report.add(new ConnectedScreensEvent(800, 600, 1920, 1080, 2));
        report.add(new TelemetryEvent("audio_interface", Map.of("api", "alsa")));
        final File file = new File(data, "report.json");
        Files.writeString(file.toPath(), report.toJson().toJSONString(true));

        final JSONObject[] events = JSONFileParser.parse(file).getArray("events").toArray(json -> json, JSONObject.class);
        final List<Class<?>> kinds = new java.util.ArrayList<>();
        for (final JSONObject event : events)
            kinds.add(TelemetryEvent.fromJson(event).getClass());
        assertEquals(4, kinds.size());
        assertTrue(kinds.containsAll(List.of(CountTelemetryEvent.class, StatsTelemetryEvent.class,
            ConnectedScreensEvent.class, TelemetryEvent.class)));
        final TelemetryReport loaded = TelemetryReport.load(file);
        loaded.add(new CountTelemetryEvent("start", Map.of("licence", "unlicensed")));
        loaded.add(new ConnectedScreensEvent(800, 600, 1920, 1080, 2));
        // Loaded events merge with new ones of the same name and data, so the count becomes 2 next
        // to the licence data.
        assertTrue(loaded.toJson().toJSONString(false).contains("\"licence\":\"unlicensed\"},\"count\":2"));

        Files.writeString(file.toPath(), "{\"user\": 1");
        // Truncated JSON fails, and so does a complete object that lacks the report's structure.
        assertThrows(IOException.class, () -> TelemetryReport.load(file));
        Files.writeString(file.toPath(), "{\"drarovan_version\": 1}");
        assertThrows(IOException.class, () -> TelemetryReport.load(file));
    }

    @Test
    void classesInAFolderWithASpaceAreTheSourceDistribution() throws Exception {
        final File classes = new File(data, "build classes/unnamed");
        classes.mkdirs();
        for (final String name : List.of("AppDistribution", "SourceDistribution"))
            try (var in = AppDistribution.class.getResourceAsStream(name + ".class")) {
                Files.copy(in, new File(classes, name + ".class").toPath());
            }
        // With the platform loader as parent the test's own class path is out of reach, so both
        // classes are read from the folder whose name holds a space.
        try (var loader = new URLClassLoader(new URL[] {classes.getParentFile().toURI().toURL()}, ClassLoader.getPlatformClassLoader())) {
            final Object distribution = loader.loadClass("unnamed.AppDistribution").getMethod("getDistribution").invoke(null);
            assertEquals("SourceDistribution", distribution.getClass().getSimpleName());
        }
    }

    @Test
    void theStoreListsAndDeletesOnlyItsFiles() throws Exception {
        final TelemetryStore store = new TelemetryStore(data);
        final TelemetryReport report = new TelemetryReport("1.0", "id", false);
        store.save(report);
        Files.writeString(new File(data, "notes.txt").toPath(), "x");
        // notes.txt is not one of the store's files, so only the saved report is listed.
        assertEquals(List.of(store.fileFor("1.0", TelemetryReport.today())), store.listFiles());
        store.deleteAll();
        assertEquals(0, data.listFiles().length);
    }
}
