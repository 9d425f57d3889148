/*
 * Abstract widget base that holds bounds, a UI scale factor and a value Scale, and maps values to
 * pixel positions along that scale. Subclasses paint by overriding paint, drawTick and drawLabel,
 * which are all empty here; drawScale calls drawTick and drawLabel for each tick it keeps.
 * finishInit marks the widget as initialized.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.Canvas;

public abstract class CoreWidget extends BaseWidget implements ScaleProvider
{
    public abstract CoreWidgetDescriptor getCoreWidgetDescriptor();

    public abstract CoreWidget copyCoreWidget();

    protected void initWidget(WidgetState state)
    {
        setParent(state);
    }

    protected void finishInit()
    {
        initialized = true;
    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public void setBounds(double left, double top, double width, double height)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public double getLeft()
    {
        return left;
    }

    public double getTop()
    {
        return top;
    }

    public double getWidth()
    {
        return width;
    }

    public double getHeight()
    {
        return height;
    }

    public double getUiScale()
    {
        return uiScale;
    }

    public void setUiScale(double uiScale)
    {
        this.uiScale = uiScale;
    }

    @Override
    public Scale getScale()
    {
        return scale;
    }

    public void setScale(Scale scale)
    {
        this.scale = scale;
    }

    /**
     * Requires a scale set through setScale; the normalized position is multiplied by the width,
     * so 0.5 on a widget 200 wide gives 100.
     */
    protected double valueToX(double value)
    {
        return scale.normalize(value) * width;
    }

    /**
     * Inverted so that larger values sit higher: a normalized 0.25 with height 200 gives (1 -
     * 0.25) * 200 = 150.
     */
    protected double valueToY(double value)
    {
        return (1.0 - scale.normalize(value)) * height;
    }

    protected void paint(Canvas canvas)
    {
    }

    public void drawScale(Canvas canvas, Orientation orientation, boolean majorOnly)
    {
        for (Scale.Tick tick : scale.getTicks())
        {
            // With majorOnly set, minor ticks are skipped together with their labels.
            if (tick.major || !majorOnly)
            {
                drawTick(canvas, orientation, tick.value, tick.major);
                // Labels are drawn only for ticks that carry one.
                if (tick.label != null)
                {
                    drawLabel(canvas, orientation, tick.value, tick.label);
                }
            }
        }
    }

    protected void drawTick(Canvas canvas, Orientation orientation, double value, boolean majorTick)
    {
    }

    protected void drawLabel(Canvas canvas, Orientation orientation, double value, String label)
    {
    }

    private boolean initialized;
    private double left;
    private double top;
    private double width;
    private double height;
    /**
     * Defaults to 1.0, meaning unscaled.
     */
    private double uiScale = 1.0;
    private Scale scale;
}
