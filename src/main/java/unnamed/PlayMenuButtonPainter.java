package unnamed;

import com.drarovan.graphics.Canvas;

import java.awt.geom.Rectangle2D;

final class PlayMenuButtonPainter implements Painter {
    PlayMenuButtonPainter(final ToolbarView outer, final Icon arrow, final Label label) {
        this.outer = outer;
        this.arrow = arrow;
        this.label = label;
    }

    @Override
    public void paint(final Canvas canvas, final Widget widget) {
        final Rectangle2D b = widget.getBounds();
        canvas.setColor(outer.getPalette().getPanelColor().getColor());
        canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        canvas.setColor(outer.getPalette().getText().getColor());
        canvas.drawText(b.getX() + 4, b.getCenterY() + 4, label.getText());
        canvas.setColor(outer.getPalette().getIconColor().getColor());
        canvas.drawText(b.getMaxX() - 8, b.getMaxY() - 2, arrow.getText().isEmpty() ? "" : "v");
    }

    final ToolbarView outer;
    final Icon arrow;
    final Label label;
}
