/*
 * Sync on/off, default off, and a mode defaulting to MIDI_CLOCK_BEAT, whose integer value is
 * therefore 1.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

public class SyncPreferences {
    public BooleanValue getEnabled() {
        return enabled;
    }

    public EnumSetting<SyncMode> getMode() {
        return mode;
    }

    private final BooleanValue enabled = new BooleanValue("sync", false);
    private final EnumSetting<SyncMode> mode = new EnumSetting<>(SyncMode.MIDI_CLOCK_BEAT);
}
