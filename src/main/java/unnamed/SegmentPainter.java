/*
 * Paints a ValueSlider's value as right-aligned text over a black fill of the widget's bounds. The
 * number is formatted to a fixed width built from the digit and decimal counts given to the
 * constructor.
 */
package unnamed;

import com.drarovan.graphics.Canvas;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

public class SegmentPainter implements Painter {
    public SegmentPainter(final int digits, final int decimals) {
        this.digits = digits;
        this.decimals = decimals;
    }

    @Override
    public void paint(final Canvas canvas, final Widget widget) {
        final Rectangle2D b = widget.getBounds();
        // The field width is digits + decimals + 1, leaving room for the decimal point. With
        // digits 3 and decimals 1 the format is "%5.1f", so 7.26 prints as "  7.3". Locale.ENGLISH
        // keeps '.' as the separator, and the cast throws if the widget is not a ValueSlider.
        final String text = String.format(Locale.ENGLISH, "%" + (digits + decimals + 1) + "." + decimals + "f",
          ((ValueSlider) widget).getValue());
        canvas.setColor(Color.BLACK);
        canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        canvas.setColor(SEGMENT);
        // The text ends 2 units inside the right edge, and its baseline sits 4 units below the
        // vertical center.
        canvas.drawText(b.getMaxX() - canvas.getTextWidth(text) - 2, b.getCenterY() + 4, text);
    }

    private static final Color SEGMENT = new Color(0xF0A020);
    private final int digits;
    private final int decimals;
}
