/*
 * Holds a fixed telemetry retention period of 30 days that no setter changes.
 */
package unnamed;

public class Settings {
    public int getTelemetryRetentionDays() {
        return telemetryRetentionDays;
    }

    private final int telemetryRetentionDays = 30;
}
