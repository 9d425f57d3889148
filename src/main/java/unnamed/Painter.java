package unnamed;

import com.drarovan.graphics.Canvas;

// Draws a widget in its own way, over its bounds.
public interface Painter {
    void paint(Canvas canvas, Widget widget);
}
