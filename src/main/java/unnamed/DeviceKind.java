package unnamed;

// Where a device comes from.
public enum DeviceKind
{
    NATIVE,
    VST2,
    VST3,
    CLAP
}
