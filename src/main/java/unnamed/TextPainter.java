/*
 * Static helper that draws text centered on a point.
 */
package unnamed;

import com.drarovan.graphics.Canvas;
import com.drarovan.graphics.FontExtents;

import java.awt.Color;

final class TextPainter
{
    static void drawCentered(Canvas canvas, double x, double y, String text, Color color)
    {
        final FontExtents extents = canvas.getFontExtents();
        // x moves left by half the text width. y moves down by half of (ascent − descent), so
        // ascent 10 and descent 2 put the baseline 4 below y.
        canvas.drawText(x - canvas.getTextWidth(text) / 2, y + (extents.getAscent() - extents.getDescent()) / 2, text, color);
    }

    private TextPainter()
    {
    }
}
