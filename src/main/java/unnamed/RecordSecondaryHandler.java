package unnamed;

import com.drarovan.flt.prefs.Preferences;

final class RecordSecondaryHandler implements Runnable {
    RecordSecondaryHandler(final ToolbarView outer, final Preferences preferences, final Transport transport) {
        this.outer = outer;
        this.preferences = preferences;
        this.transport = transport;
    }

    @Override
    public void run() {
        transport.getRecording().toggle();
        if (transport.getRecording().getBoolean() && !preferences.getRecordStartsPlayback().getBoolean())
            transport.play();
    }

    final ToolbarView outer;
    final Preferences preferences;
    final Transport transport;
}
