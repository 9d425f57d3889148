package unnamed;

import java.util.List;

// The generation of the device index; a device's type is stored as its index in LEGACY_NAMES.
public enum DeviceType
{
    LEGACY,
    CURRENT;

    public static final List<String> LEGACY_NAMES = List.of("instrument", "audio_effect", "note_effect", "container", "modulator", "analysis");
}
