package unnamed;

import com.drarovan.base.json.parser.JSONFileParser;
import com.drarovan.base.json.parser.JSONObject;
import com.drarovan.base.json.parser.JSONParserException;
import com.drarovan.base.json.parser.JSONSemanticException;
import com.drarovan.base.json.parser.JSONSerializable;
import com.drarovan.base.json.parser.JSONSerializableArray;
import com.drarovan.base.json.parser.NotABooleanValueException;
import com.drarovan.base.json.parser.NotAByteValueException;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnArrayException;
import com.drarovan.base.json.parser.NotAnInt16ValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnInt64ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;
import com.drarovan.base.json.scanner.JSONScannerException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oshi.SystemInfo;
import oshi.hardware.CentralProcessor;
import oshi.hardware.GlobalMemory;
import oshi.hardware.HardwareAbstractionLayer;
import oshi.software.os.OperatingSystem;
import oshi.software.os.OperatingSystem.OSVersionInfo;

/**
 * Aggregation of daily events.
 *
 * This class aggregates the events until it is flushed to disk. The events remain in the aggregated form
 * so the amount of data remains manageable even if there are many recorded events.
 *
 * The nature of the event decides how the aggregation is done. Events can have a name and an optional data
 * map which are used as a key for an EventKey instance. When recording an event that is already present in the
 * collection, the event is merged by the means of the concrete event class.
 *
 * The summary information of the application environment is static.
 *
 * The report can be serialized to JSON to be stored in a file.
 * The report can be deserialized from JSON.
 */
public class TelemetryReport extends JSONSerializable {
    /// Load a report from a file.
    public static TelemetryReport load(final File file) throws IOException {
        try {
            final JSONObject json = JSONFileParser.parse(file);
            return new TelemetryReport(json);
        }
        catch (final JSONParserException | JSONScannerException | JSONSemanticException e) {
            // Parse failures are wrapped so that callers only have to handle IOException.
            throw new IOException(e);
        }
    }

    /// Create a new report.
    TelemetryReport(final String drarovanVersion, final String telemetryId, final boolean earlyAccessEnabled) {
        SystemInfo systemInfo = new SystemInfo();

        OperatingSystem os = systemInfo.getOperatingSystem();
        HardwareAbstractionLayer hardware = systemInfo.getHardware();
        GlobalMemory globalMemory = hardware.getMemory();
        CentralProcessor centralProcessor = hardware.getProcessor();
        CentralProcessor.ProcessorIdentifier processorIdentifier = centralProcessor.getProcessorIdentifier();
        OSVersionInfo osVersionInfo = os.getVersionInfo();

        this.telemetryId = telemetryId;
        this.drarovanVersion = drarovanVersion;
        date = today();
        // On Linux the family comes from the NAME entry of /etc/os-release; elsewhere it comes
        // from OSHI.
        osFamily = Platform.isLinux() ? osName() : systemInfo.getOperatingSystem().getFamily();
        osVersion = Platform.isLinux() ? osVersionName() : os.getVersionInfo().toString();
        kernelName = unameKernelName();
        kernelVersion = unameKernelVersion();
        arch = systemArch();
        cpu = processorIdentifier.getName();
        physicalCores = centralProcessor.getPhysicalProcessorCount();
        logicalCores = centralProcessor.getLogicalProcessorCount();
        memory = globalMemory.getTotal();
        swapMemory = globalMemory.getVirtualMemory().getSwapTotal();
        this.earlyAccessEnabled = earlyAccessEnabled;
    }

    /// Load a report from a JSON object.
    TelemetryReport(final JSONObject json)
        throws NotABooleanValueException, NotAByteValueException, NotANumericValueException, NotAStringValueException, NotAnArrayException, NotAnInt16ValueException, NotAnInt32ValueException, NotAnInt64ValueException, NotAnObjectException, ValueNotFoundException
    {
        // Every key is required: a missing one throws ValueNotFoundException, which load turns
        // into an IOException.
        drarovanVersion = json.getString("drarovan_version");
        telemetryId = json.getString("user");
        date = json.getString("date");
        osFamily = json.getString("os");
        osVersion = json.getString("os_version");
        kernelName = json.getString("kernel");
        kernelVersion = json.getString("kernel_version");

        arch = json.getString("arch");
        cpu = json.getString("cpu");
        physicalCores = json.getInt("cpu_physical_cores");
        logicalCores = json.getInt("cpu_logical_cores");
        memory = json.getLong("memory");
        swapMemory = json.getLong("swap_memory");
        earlyAccessEnabled = json.getBoolean("early_access_enabled");

        // If two stored events have the same key, the later one replaces the earlier, since put
        // does not merge.
        for (final TelemetryEvent m: json.getArray("events").toArray(TelemetryEvent::fromJson, TelemetryEvent.class))
            events.put(m.getKey(), m);
    }

    @Override
    protected void writeFields(final JSONObject json) {
        // Key names here must match those read by the JSON constructor, where "user" holds
        // telemetryId and "os" holds the OS family.
        super.writeFields(json);
        json.put("drarovan_version", drarovanVersion);
        json.put("user", telemetryId);
        json.put("date", date);
        json.put("os", osFamily);
        json.put("os_version", osVersion);
        json.put("kernel", kernelName);
        json.put("kernel_version", kernelVersion);
        json.put("early_access_enabled", earlyAccessEnabled);
        json.put("events", new JSONSerializableArray(events.values()));
        json.put("cpu", cpu);
        json.put("cpu_physical_cores", physicalCores);
        json.put("cpu_logical_cores", logicalCores);
        json.put("memory", memory);
        json.put("swap_memory", swapMemory);
        json.put("arch", arch);
    }

    /// Set whether early access is enabled.
    public void setEnabled(final boolean enable) {
        // The count is raised only on a real change, so setting the same value again does not make
        // the store rewrite the file.
        if (earlyAccessEnabled == enable)
            return;
        earlyAccessEnabled = enable;
        ++modificationCount;
    }

    /**
     * Returns the first non-null value produced by the extractor, reading line by line. Returns
     * null if the file is missing or unreadable, or if no line matches.
     */
    static String findInFile(final File f, final Function<String, String> extractor) {
        try {
            final BufferedReader r = new BufferedReader(new FileReader(f));
            String line;
            while ((line = r.readLine()) != null) {
                String value = extractor.apply(line);
                if (value != null) {
                    r.close();
                    return value;
                }
            }
            // Several files can exist for the same day, one per version, because the file name
            // joins the report's date and the version; a different date always forces a write even
            // when the modification counts happen to match.
            r.close();
        }
        catch (Exception e) {
            // Ignored.
        }
        return null;
    }

    private static String runUname(final String option) {
        assert Diagnostics.verify(Platform.isUnix());
        // Only Linux runs uname. Any other platform, a non-zero exit or an error gives null.
        if (Platform.isLinux()) {
            try {
                final Process process = Runtime.getRuntime().exec("uname " + option);
                final int exitValue = process.waitFor();
                if (exitValue != 0)
                    return null;
                // strip removes the trailing newline from the command output. With "-rv" the
                // release and the version come back on one line, separated by a space.
                return new String(process.getInputStream().readAllBytes()).strip();
            }
            catch (IOException | InterruptedException e) {
                // Ignored.
            }
        }
        return null;
    }

    private static String unameKernelName() {
        // On Linux the result is null if uname fails; on other platforms it is the empty string.
        if (Platform.isLinux())
            return runUname("-s");
        else
            return "";
    }

    private static String unameKernelVersion() {
        if (Platform.isLinux())
            return runUname("-rv");
        else
            return "";
    }

    private static String systemArch() {
        return System.getProperty("os.arch");
    }

    private static String osName() {
        if (Platform.isLinux()) {
            final Pattern namePattern = Pattern.compile("^NAME=(.*)$");
            final String name = findInFile(new File("/etc/os-release"), l -> {
                final Matcher m = namePattern.matcher(l);
                return m.matches() ? m.group(1) : null;
            });
            if (name != null)
                return name.replaceAll("^\"|\"$", "");
        }
        final String prop = System.getProperty("os.name");
        return prop != null ? prop : "";
    }

    private static String osVersionName() {
        if (Platform.isLinux()) {
            try {
                // Whichever of BUILD, VERSION or VERSION_ID appears first in the file wins; the
                // order of the alternatives here does not matter.
                final Pattern versionPattern = Pattern.compile("^(BUILD|VERSION|VERSION_ID)=(.*)$");
                final String version = findInFile(new File("/etc/os-release"), l -> {
                    final Matcher m = versionPattern.matcher(l);
                    return m.matches() ? m.group(2) : null;
                });
                if (version != null)
                    return version.replaceAll("^\"|\"$", "");
            }
            catch (Exception e) {
                // Ignored.
            }
        }
        final String prop = System.getProperty("os.version");
        return prop != null ? prop : "";
    }

    /// Get today's date in the format used for report IDs.
    public static String today() {
        // The default time zone is used. The fixed-width yyyy-MM-dd form sorts the same way
        // lexically and by date.
        return dateFormat.format(new Date());
    }

    /// Get the version number of Drarovan for which this report was created.
    public String getDrarovanVersion() {
        return drarovanVersion;
    }

    /// Get the telemetry report ID, which is the date for which this report collects events.
    public String getTelemetryId() {
        // The report ID is the date, not telemetryId; TelemetryStore uses this value both in file
        // names and to detect unchanged reports.
        return date;
    }

    /// Add a new event to the report.
    public void add(final TelemetryEvent m) {
        final EventKey key = m.getKey();

        final TelemetryEvent existing = events.get(key);
        // The first event for a key stays in the map and later events with that key are merged
        // into it.
        if (existing == null)
            events.put(key, m);
        else {
            assert Diagnostics.check(existing.getClass() == m.getClass());
            // If the classes differ, the new event is dropped and only an error is logged, but the
            // modification count is still raised below.
            if (existing.getClass() == m.getClass())
                existing.merge(m);
            else
                Diagnostics.log.error("Error merging telementry event for " + m.getName() + ": The events are not the same kind");
        }

        ++modificationCount;
    }

    /// Clear out all events.
    public void clear() {
        // The count is raised even if there were no events.
        events.clear();
        ++modificationCount;
    }

    /// Get the amount of modifications so far.
    /// Serialisation can be needed when the collection is modified since the last save.
    public int getModificationCount() {
        return modificationCount;
    }

    private final Map<EventKey, TelemetryEvent> events = new HashMap<>();
    private int modificationCount = 0;

    private final String drarovanVersion;
    private final String telemetryId;
    private final String date;
    private final String osFamily;
    private final String osVersion;
    private boolean earlyAccessEnabled;

    // Static attributes.
    private final String cpu;
    private final int physicalCores;
    private final int logicalCores;

    private final String kernelName;
    private final String kernelVersion;
    private final String arch;
    private final long memory;
    private final long swapMemory;

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
}
