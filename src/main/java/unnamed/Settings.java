package unnamed;

/// The program's settings.
public class Settings {
    /// Days after which a telemetry data file is deleted.
    public int getTelemetryRetentionDays() {
        return telemetryRetentionDays;
    }

    private final int telemetryRetentionDays = 30;
}
