/*
 * The four device kinds, each paired with a code in DeviceCodes.
 */
package unnamed;

public enum DeviceKind
{
    NATIVE,
    VST2,
    VST3,
    CLAP
}
