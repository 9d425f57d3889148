/*
 * Draws a keyboard as coloured rectangles for the layout and key count last passed to show, then
 * prints a caption over it. Piano keys are one row of equal-width strips; the isomorphic and drum
 * layouts use a shared grid routine; black keys are found by semitone number modulo 12. show only
 * stores values, so the next paint picks them up.
 */
package unnamed;

import com.drarovan.graphics.Canvas;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

public class KeyboardWidget extends Widget implements Painter {
    KeyboardWidget() {
        setPainter(this);
        setPadding(new Padding(0, 0, 480, 60));
    }

    public void show(final KeyboardLayout layout, final int keys) {
        this.layout = layout;
        this.keys = keys;
    }

    @Override
    public String getText() {
        // Drum gives "Drum pads, 16 pads"; the other layouts give the key count, as in "Piano, 36
        // keys".
        return layout == KeyboardLayout.DRUM ? layout.getLabel() + ", " + DRUM_PADS + " pads" : layout.getLabel() + ", " + keys + " keys";
    }

    @Override
    public void paint(final Canvas canvas, final Widget widget) {
        final Rectangle2D b = getBounds();
        if (layout == KeyboardLayout.DRUM) {
            // Always 4 by 4 with every pad light, regardless of the key count. This grid is not
            // derived from DRUM_PADS, so changing one leaves the other unchanged.
            grid(canvas, b, 4, 4, index -> false);
        } else if (layout == KeyboardLayout.ISO_FOURTH) {
            // each row starts a fourth (five semitones) above the one below it
            final int columns = Math.max(1, (int) Math.ceil(keys / 4.0));
            // Grid index i sits in row i / columns from the top, so the bottom row starts at
            // semitone 0 and the top row at 15. With 24 keys there are 6 columns and index 0 maps
            // to 0 + 15 = 15, which is 3 modulo 12, so it is dark.
            grid(canvas, b, columns, 4, index -> isBlack((index % columns) + 5 * (3 - index / columns)));
        } else {
            final double w = b.getWidth() / keys;
            for (int i = 0; i < keys; i++) {
                canvas.setColor(isBlack(i) ? Color.DARK_GRAY : Color.WHITE);
                // Black keys are drawn at 60% of the height in the same single row; the 1-pixel
                // shortfall leaves a gap between keys.
                canvas.fillRect(b.getX() + i * w, b.getY(), w - 1, isBlack(i) ? b.getHeight() * 0.6 : b.getHeight());
            }
        }
        canvas.setColor(new Color(0x3070C0));
        // Drawn last so the caption sits on top of the keys, 4 pixels in from the lower-left
        // corner.
        canvas.drawText(b.getX() + 4, b.getMaxY() - 4, getText());
    }

    /**
     * Lays out columns * rows cells left to right, top to bottom, each 2 pixels short of its slot
     * to leave a gap, and asks the predicate which indices are dark.
     */
    private static void grid(final Canvas canvas, final Rectangle2D b, final int columns, final int rows, final java.util.function.IntPredicate dark) {
        final double w = b.getWidth() / columns;
        final double h = b.getHeight() / rows;
        for (int i = 0; i < columns * rows; i++) {
            canvas.setColor(dark.test(i) ? Color.DARK_GRAY : Color.LIGHT_GRAY);
            canvas.fillRect(b.getX() + (i % columns) * w, b.getY() + (i / columns) * h, w - 2, h - 2);
        }
    }

    private static boolean isBlack(final int semitone) {
        // For example 13 gives 1, which is black; 12 gives 0, which is white.
        final int note = semitone % 12;
        return note == 1 || note == 3 || note == 6 || note == 8 || note == 10;
    }

    static final int DRUM_PADS = 16;
    KeyboardLayout layout = KeyboardLayout.PIANO;
    int keys;
}
