/*
 * Sync choices; EnumSetting reports each one by its declaration index, so their order matters.
 */
package com.drarovan.flt.prefs;

public enum SyncMode {
    INTERNAL, MIDI_CLOCK_BEAT, ABLETON_LINK
}
