/*
 * Toggles recording and then starts playback only when recording is now on and the
 * record-starts-playback preference is set.
 */
package unnamed;

import com.drarovan.flt.prefs.Preferences;

final class RecordPrimaryHandler implements Runnable {
    RecordPrimaryHandler(final ToolbarView toolbar, final Preferences preferences, final Transport transport) {
        this.toolbar = toolbar;
        this.preferences = preferences;
        this.transport = transport;
    }

    @Override
    public void run() {
        transport.getRecording().toggle();
        // The state is read after the toggle, so switching recording off never starts playback
        // from here.
        if (transport.getRecording().getBoolean() && preferences.getRecordStartsPlayback().getBoolean())
            transport.play();
    }

    final ToolbarView toolbar;
    final Preferences preferences;
    final Transport transport;
}
