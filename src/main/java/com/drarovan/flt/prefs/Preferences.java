/*
 * Root of the settings tree: one toolbar, keyboard and sync group plus two flags. Each is created
 * once per Preferences object and returned live by its getter.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

public class Preferences {
    public ToolbarPreferences getToolbarPreferences() {
        return toolbar;
    }

    public KeyboardPreferences getKeyboardPreferences() {
        return keyboard;
    }

    public SyncPreferences getSyncPreferences() {
        return sync;
    }

    public BooleanValue getComputerKeyboardHidden() {
        return computerKeyboardHidden;
    }

    public BooleanValue getRecordStartsPlayback() {
        return recordStartsPlayback;
    }

    private final ToolbarPreferences toolbar = new ToolbarPreferences();
    private final KeyboardPreferences keyboard = new KeyboardPreferences();
    private final SyncPreferences sync = new SyncPreferences();
    /**
     * By default the computer keyboard starts shown (hidden is false) and recording starts
     * playback.
     */
    private final BooleanValue computerKeyboardHidden = new BooleanValue("computer_keyboard_hidden", false);
    private final BooleanValue recordStartsPlayback = new BooleanValue("record_starts_playback", true);
}
