package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.Canvas;

// What draws a scale along an axis: its ticks and labels.
public interface ScaleRenderer
{
    void drawScale(Canvas canvas, Orientation orientation, boolean majorOnly);
}
