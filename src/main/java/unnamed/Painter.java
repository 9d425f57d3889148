/*
 * Callback contract for drawing a given widget onto a canvas.
 */
package unnamed;

import com.drarovan.graphics.Canvas;

public interface Painter {
    void paint(Canvas canvas, Widget widget);
}
