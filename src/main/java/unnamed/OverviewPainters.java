/*
 * Painter for a value slider: a dark background, then a gray bar whose width is the value's share
 * of the range, then the slider text in white.
 */
package unnamed;

import com.drarovan.graphics.Canvas;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

final class OverviewPainters implements Painter {
    static OverviewPainters create() {
        return new OverviewPainters();
    }

    @Override
    public void paint(final Canvas canvas, final Widget widget) {
        final ValueSlider slider = (ValueSlider) widget;
        final Rectangle2D b = widget.getBounds();
        // For example, 25 in a range of 0 to 100 gives 0.25. The fill clamps the share to 0..1, so
        // values below or above the range draw an empty or a full bar.
        final double share = (slider.getValue() - slider.minimum) / (slider.maximum - slider.minimum);
        canvas.setColor(Color.DARK_GRAY);
        canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        canvas.setColor(Color.GRAY);
        canvas.fillRect(b.getX(), b.getY(), b.getWidth() * Math.max(0, Math.min(1, share)), b.getHeight());
        canvas.setColor(Color.WHITE);
        canvas.drawText(b.getX() + 2, b.getCenterY() + 4, slider.getText());
    }
}
