/*
 * Tests how the meter scale widget draws and how meter panel items expose properties by id. draw
 * paints a 40 by 100 widget with a scale from -60 to 0 that holds a labelled major tick at -30 and
 * an unlabelled minor tick at -45, either as tick lines or as labels. countScaleColor then counts
 * pixels of the scale color in a band of rows. The other tests check property listeners, generic
 * setters and binding ownership.
 */
package unnamed;

import com.drarovan.graphics.Canvas;
import org.junit.jupiter.api.Test;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MeterTest {
    private static BufferedImage draw(boolean labelMode) {
        WidgetState state = new WidgetState();
        state.setLabelMode(labelMode);
        MeterScaleWidget widget = MeterScaleWidget.create(state);
        assertSame(state, widget.getWidgetState());
        widget.setBounds(0, 0, 40, 100);
        Scale scale = new Scale(-60, 0);
        scale.addTick(-30, true, "-30");
        scale.addTick(-45, false, null);
        widget.setScale(scale);
        BufferedImage image = new BufferedImage(40, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        widget.paint(new Canvas(g));
        g.dispose();
        return image;
    }

    /**
     * Counts pixels in rows y0 up to but not including y1 whose color equals the scale color
     * exactly, so blended edge pixels are not counted.
     */
    private static int countScaleColor(BufferedImage image, int y0, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++)
            for (int x = 0; x < image.getWidth(); x++)
                if (image.getRGB(x, y) == Colors.SCALE.getRGB())
                    n++;
        return n;
    }

    @Test
    void scaleDrawsTicksOrLabels() {
        BufferedImage ticks = draw(false);
        // -30 is half way down, -45 three quarters: full width lines, nothing else
        assertEquals(40, countScaleColor(ticks, 48, 53));
        assertEquals(40, countScaleColor(ticks, 73, 78));
        // -30 maps to 30/60 of 100 rows, row 50, and -45 to row 75; two lines of 40 pixels make
        // 80, so nothing else is drawn in the scale color.
        assertEquals(80, countScaleColor(ticks, 0, 100));

        BufferedImage labels = draw(true);
        // The band around the unlabelled -45 tick stays empty, so the minor tick draws nothing in
        // label mode.
        assertEquals(0, countScaleColor(labels, 70, 80), "no tick lines in label mode");
        assertTrue(countScaleColor(labels, 40, 60) > 0, "the label is drawn around its value");
        assertEquals(0, countScaleColor(labels, 0, 30));
    }

    @Test
    void meterItemPropertiesById() {
        MeterPanelItemDescriptor d = MeterPanelItemDescriptor.INSTANCE;
        MeterPanelItem item = new MeterPanelItem();
        List<Object[]> events = new ArrayList<>();
        ValueListener l = (e, n, o) -> events.add(new Object[] { e.getProperty(), n, o });
        d.addPropertyListener(item, 8741, l);
        // The second set with the same value fires no event; the one event carries the property
        // name value, the new 0.5 and the old 0.0.
        d.setProperty(item, 8741, 0.5);
        d.setProperty(item, 8741, 0.5);
        assertEquals(0.5, d.getField(item, 8741));
        assertEquals(1, events.size());
        assertArrayEquals(new Object[] { "value", 0.5, 0.0 }, events.get(0));

        // through the generic entry points, as a binding node and as a copyable target
        d.setBoundProperty((BindingNode) item, 8742, -3);
        d.setProperty((com.drarovan.ramona.core.CopyableTarget) item, 8743, -60);
        d.setField((BindingNode) item, 8744, 6);
        // Id 8742 sets the offset, as getOffset shows, and values set through one view of the item
        // read back through the other.
        assertEquals(-3, item.getOffset());
        assertEquals(-60, d.getField((BindingNode) item, 8743));
        assertEquals(6, d.getField((com.drarovan.ramona.core.CopyableTarget) item, 8744));

        d.removePropertyListener(item, 8741, l);
        d.setProperty(item, 8741, 1);
        assertEquals(1, events.size());
        // An id that the descriptor does not know is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> d.getField(item, 1234));
    }

    @Test
    void widgetBindingAndListeners() {
        MeterPanelItem widget = new MeterPanelItem();
        List<Object[]> events = new ArrayList<>();
        ValueListener l = (e, n, o) -> events.add(new Object[] { n, o });
        widget.addListener(l);
        Binding first = new Binding();
        Binding second = new Binding();
        widget.setBinding(first);
        // Setting the same binding again, even through its BindingSource type, fires nothing, so
        // only two events arise in all.
        widget.setBinding((BindingSource) first);
        assertSame(widget, first.getOwner());
        widget.setBinding(second);
        assertSame(second, widget.getBinding());
        assertNull(first.getOwner(), "the replaced binding is detached");
        assertEquals(2, events.size());
        // Replacing a binding detaches the old one and reports the new binding, then the old.
        assertArrayEquals(new Object[] { second, first }, events.get(1));

        widget.removeListener(l);
        widget.setBinding(first);
        assertEquals(2, events.size());
        // first was set back after the listener was removed, so dispose disposes the binding that
        // is current at that point.
        widget.dispose();
        assertTrue(first.isDisposed(), "a strong binding goes with its widget");
    }
}
