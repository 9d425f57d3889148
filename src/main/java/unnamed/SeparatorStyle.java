package unnamed;

import java.awt.Color;

// How a separator line is drawn.
public interface SeparatorStyle {
    Color getColor();
}
