/*
 * Each call goes straight to the wrapped Graphics2D, except that moveTo and lineTo collect a
 * Path2D which stroke draws at the set line width and then clears.
 */
package com.drarovan.graphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.LineMetrics;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

// Stands in for the display host's drawing surface: draws with Java2D.
public class Canvas {
    public Canvas(final Graphics2D graphics) {
        this.graphics = graphics;
    }

    public void setColor(final Color color) {
        graphics.setColor(color);
    }

    public void fillRect(final double x, final double y, final double width, final double height) {
        graphics.fill(new Rectangle2D.Double(x, y, width, height));
    }

    public void strokeRect(final double x, final double y, final double width, final double height) {
        graphics.draw(new Rectangle2D.Double(x, y, width, height));
    }

    public void drawText(final double x, final double y, final String text) {
        graphics.drawString(text, (float) x, (float) y);
    }

    public double getTextWidth(final String text) {
        return graphics.getFontMetrics().stringWidth(text);
    }

    public void drawText(final double x, final double y, final String text, final Color color) {
        setColor(color);
        drawText(x, y, text);
    }

    public void moveTo(final double x, final double y) {
        path.moveTo(x, y);
    }

    public void lineTo(final double x, final double y) {
        path.lineTo(x, y);
    }

    public void stroke() {
        graphics.setStroke(new BasicStroke((float) lineWidth));
        graphics.draw(path);
        path.reset();
    }

    public void setLineWidth(final double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public double getPixelSize() {
        return 1.0 / graphics.getTransform().getScaleX();
    }

    public void setFontSize(final double size) {
        graphics.setFont(graphics.getFont().deriveFont((float) size));
    }

    public FontExtents getFontExtents() {
        final LineMetrics metrics = graphics.getFont().getLineMetrics("Xg", graphics.getFontRenderContext());
        return new FontExtents(metrics.getAscent(), metrics.getDescent(), metrics.getHeight());
    }

    private final Graphics2D graphics;
    private final Path2D.Double path = new Path2D.Double();
    private double lineWidth = 1.0;
}
