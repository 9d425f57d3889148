package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

// The user's preferences.
public class Preferences {
    public ToolbarPreferences getToolbarPreferences() {
        return toolbar;
    }

    public SyncPreferences getSyncPreferences() {
        return sync;
    }

    public BooleanValue getComputerKeyboardHidden() {
        return computerKeyboardHidden;
    }

    /// Whether a click on Record also starts playback (a right click does the other).
    public BooleanValue getRecordStartsPlayback() {
        return recordStartsPlayback;
    }

    private final ToolbarPreferences toolbar = new ToolbarPreferences();
    private final SyncPreferences sync = new SyncPreferences();
    private final BooleanValue computerKeyboardHidden = new BooleanValue("computer_keyboard_hidden", false);
    private final BooleanValue recordStartsPlayback = new BooleanValue("record_starts_playback", true);
}
