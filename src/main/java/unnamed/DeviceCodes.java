/*
 * Pairs each device kind with a one-character code for lookups in both directions, and packs the
 * attribute names in ATTRIBUTES into bit flags by their list position.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public enum DeviceCodes
{
    NATIVE(DeviceKind.NATIVE, 'n'),
    VST2(DeviceKind.VST2, '2'),
    VST3(DeviceKind.VST3, '3'),
    CLAP(DeviceKind.CLAP, 'c');

    /**
     * List order fixes the bit positions, so reordering the list changes the encoding.
     */
    public static final List<String> ATTRIBUTES = List.of("has_audio_input", "has_audio_output", "has_note_input", "has_note_output", "has_sidechain", "is_multi_out");

    DeviceCodes(final DeviceKind kind, final char code)
    {
        this.kind = kind;
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    public DeviceKind getKind()
    {
        return kind;
    }

    public static DeviceCodes forKind(final DeviceKind kind)
    {
        for (final DeviceCodes c : values())
        {
            if (c.kind == kind)
                return c;
        }
        // Throws when no constant has the given kind, as for null.
        throw new IllegalArgumentException("No code for device kind " + kind);
    }

    public static DeviceCodes forCode(final int code)
    {
        for (final DeviceCodes c : values())
        {
            // The char code is compared as an int, so a byte holding 'c' matches CLAP; when
            // nothing matches, the method throws.
            if (c.code == code)
                return c;
        }
        throw new IllegalArgumentException("Unknown device kind code " + code);
    }

    public static int encodeAttributes(final Set<String> attributes)
    {
        int bits = 0;
        for (final String attribute : attributes)
        {
            // Names absent from the list are skipped; has_note_input and is_multi_out, at indexes
            // 2 and 5, give 4 | 32 = 36.
            final int i = ATTRIBUTES.indexOf(attribute);
            if (i != -1)
                bits |= 1 << i;
        }
        return bits;
    }

    public static Set<String> decodeAttributes(final int bits)
    {
        final Set<String> attributes = new LinkedHashSet<>();
        for (int i = 0; i < ATTRIBUTES.size(); i++)
        {
            // Only the low six bits are read, and 36 decodes back to has_note_input and
            // is_multi_out in list order.
            if ((bits & (1 << i)) != 0)
                attributes.add(ATTRIBUTES.get(i));
        }
        return attributes;
    }

    private final DeviceKind kind;
    private final char code;
}
