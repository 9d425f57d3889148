/*
 * Holds a shared mid-gray color constant named SCALE.
 */
package unnamed;

import java.awt.Color;

final class Colors
{
    static final Color SCALE = new Color(0x8C, 0x8C, 0x8C);

    private Colors()
    {
    }
}
