package unnamed;

// Describes the hardware action mappings that a button mapping refers to.
public class HardwareActionFormat extends SpecNode
{
    public static final HardwareActionFormat INSTANCE = new HardwareActionFormat();
}
