package com.drarovan.flt.prefs;

// What the transport follows: its own clock, MIDI clock (beat position) or Ableton Link.
public enum SyncMode {
    INTERNAL, MIDI_CLOCK_BEAT, ABLETON_LINK
}
