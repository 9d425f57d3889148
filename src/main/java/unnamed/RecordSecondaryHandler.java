package unnamed;

import com.drarovan.flt.prefs.Preferences;

// A right click on Record: switches recording, and starts playback with it when the preferences say a
// click does not.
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
