/*
 * Supplies the single Color for a separator style.
 */
package unnamed;

import java.awt.Color;

public interface SeparatorStyle {
    Color getColor();
}
