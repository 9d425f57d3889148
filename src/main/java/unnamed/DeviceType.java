/*
 * Two device generations, plus an immutable list of six legacy type names built with List.of.
 */
package unnamed;

import java.util.List;

public enum DeviceType
{
    LEGACY,
    CURRENT;

    public static final List<String> LEGACY_NAMES = List.of("instrument", "audio_effect", "note_effect", "container", "modulator", "analysis");
}
