/*
 * Paints a toolbar menu button onto a canvas in three passes. The first fills the widget bounds
 * with the panel colour, the second draws the label at the left and the third draws a "v" marker
 * at the bottom right. All three colours are read from the toolbar palette on every paint, so
 * palette changes show on the next repaint.
 */
package unnamed;

import com.drarovan.graphics.Canvas;

import java.awt.geom.Rectangle2D;

final class PlayMenuButtonPainter implements Painter {
    PlayMenuButtonPainter(final ToolbarView toolbar, final Icon arrow, final Label label) {
        this.toolbar = toolbar;
        this.arrow = arrow;
        this.label = label;
    }

    @Override
    public void paint(final Canvas canvas, final Widget widget) {
        final Rectangle2D b = widget.getBounds();
        canvas.setColor(toolbar.getPalette().getPanelColor().getColor());
        canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        canvas.setColor(toolbar.getPalette().getText().getColor());
        // The text starts 4 units inside the left edge, and its baseline sits 4 units below the
        // vertical centre.
        canvas.drawText(b.getX() + 4, b.getCenterY() + 4, label.getText());
        canvas.setColor(toolbar.getPalette().getIconColor().getColor());
        // The marker is drawn only when the arrow icon has non-empty text; otherwise an empty
        // string is drawn in its place.
        canvas.drawText(b.getMaxX() - 8, b.getMaxY() - 2, arrow.getText().isEmpty() ? "" : "v");
    }

    final ToolbarView toolbar;
    final Icon arrow;
    final Label label;
}
