/*
 * Shared spec node instance for the hardware action format.
 */
package unnamed;

public class HardwareActionFormat extends SpecNode
{
    public static final HardwareActionFormat INSTANCE = new HardwareActionFormat();
}
