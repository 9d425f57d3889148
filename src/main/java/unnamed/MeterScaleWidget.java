/*
 * Draws a meter scale down a widget, showing either tick lines or text labels depending on the
 * widget state's label mode. The create factory runs the steps in order: constructor, init, which
 * sets up the widget from its state and runs the initialized hook, then finishInit, and finally an
 * assertion that the widget reports itself initialized. paint draws the inherited content and then
 * the scale vertically, which calls back into drawTick and drawLabel for each value.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.core.timeline.PixelSnap;
import com.drarovan.graphics.Canvas;
import com.drarovan.graphics.FontExtents;

public class MeterScaleWidget extends AbstractMeterScaleWidget implements ScaleRenderer
{
    public static MeterScaleWidget create(WidgetState state)
    {
        MeterScaleWidget widget = new MeterScaleWidget();
        widget.init(state);
        widget.finishInit();
        assert WidgetDebug.check(widget.isInitialized());
        return widget;
    }

    protected MeterScaleWidget()
    {
    }

    protected final void init(WidgetState state)
    {
        super.initWidget(state);
        onInitialized();
    }

    @Override
    protected void paint(Canvas canvas)
    {
        super.paint(canvas);
        // With no scale set, only the inherited painting happens.
        if (getScale() != null)
        {
            drawScale(canvas, Orientation.VERTICAL, false);
        }
    }

    // Tick lines are drawn only when the widget state is not in label mode
    @Override
    protected void drawTick(Canvas canvas, Orientation orientation, double value, boolean majorTick)
    {
        // drawTick and drawLabel test the same flag in opposite ways, so a paint produces ticks or
        // labels but never both.
        if (!getWidgetState().isLabelMode())
        {
            // The tick position is snapped to the pixel grid so a one-pixel line stays sharp;
            // labels below use the unsnapped position.
            final double pos = PixelSnap.snap(orientation.isHorizontal() ? valueToX(value) : valueToY(value));
            if (orientation.isHorizontal())
            {
                // A horizontal scale draws a vertical line spanning the full height at x; the
                // vertical case spans the full width at y.
                canvas.moveTo(pos, 0.0D);
                canvas.lineTo(pos, getHeight());
            }
            else
            {
                canvas.moveTo(0.0D, pos);
                canvas.lineTo(getWidth(), pos);
            }
            canvas.setColor(Colors.SCALE);
            canvas.setLineWidth(canvas.getPixelSize());
            canvas.stroke();
        }
    }
    
    @Override
    protected void drawLabel(Canvas canvas, Orientation orientation, double value, String label)
    {
        if (getWidgetState().isLabelMode())
        {
            final double pos = orientation.isHorizontal() ? valueToX(value) : valueToY(value);
            // The font size follows UI scale: a scale of 2 gives 18.
            canvas.setFontSize(9.0 * getUiScale());
            final FontExtents extents = canvas.getFontExtents();
            if (orientation.isHorizontal())
            {
                // The label starts three device pixels right of the value and sits with its
                // baseline one ascent below the widget top.
                canvas.drawText(pos + 3.0 * canvas.getPixelSize(), getTop() + extents.getAscent(), label, Colors.SCALE);
            }
            else
            {
                TextPainter.drawCentered(canvas, getWidth() / 2L, pos, label, Colors.SCALE);
            }
        }
    }
}
