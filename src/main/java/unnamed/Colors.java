package unnamed;

import java.awt.Color;

// The colours widgets draw with.
final class Colors
{
    static final Color SCALE = new Color(0x8C, 0x8C, 0x8C);

    private Colors()
    {
    }
}
