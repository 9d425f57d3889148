package com.drarovan.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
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

    /// Width of the text in the current font.
    public double getTextWidth(final String text) {
        return graphics.getFontMetrics().stringWidth(text);
    }

    private final Graphics2D graphics;
}
