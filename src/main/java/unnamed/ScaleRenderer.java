/*
 * Contract for drawing a scale on a canvas in a given orientation, optionally with major ticks
 * only.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.Canvas;

public interface ScaleRenderer
{
    void drawScale(Canvas canvas, Orientation orientation, boolean majorOnly);
}
