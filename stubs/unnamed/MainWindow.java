/*
 * A 100 ms Swing timer repaints the surface, and each paint stacks the views from top to bottom. A
 * view that is Refreshable gets onUpdate first, then layout sets bounds on its widget tree and
 * paint draws it. Layout places Box items in a row or column with spacing, puts other children at
 * one shared origin, shows only a StackPanel's selected child and nothing of a collapsed
 * Collapsible, and gives hidden widgets empty bounds that paint and hit tests skip. A click
 * collects the widgets under the pointer and offers it to them in reverse of the order found, so
 * children come before their parents, stopping at the first that takes it. Closing the window
 * stops the timer and disposes every view.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.Canvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stands in for the display host: the main window, the layout of the views' widget trees on screen, their
// drawing (plain boxes and texts, on Java2D through Canvas) and the pointer clicks handed to the widgets.
// Left click: PRIMARY, right click: SECONDARY (else the view's context menu), with Ctrl: the MENU group.
public class MainWindow {
    public static MainWindow open(final String title, final Runnable onClosed) {
        return new MainWindow(title, onClosed);
    }

    private MainWindow(final String title, final Runnable onClosed) {
        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(final WindowEvent e) {
                timer.stop();
                for (final ModelNode view : views)
                    view.dispose();
                onClosed.run();
            }
        });
        surface.setPreferredSize(new Dimension(1900, 420));
        surface.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                click(e);
            }
        });
        frame.add(new JScrollPane(surface));
        frame.pack();
        final Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        frame.setSize(Math.min(frame.getWidth(), screen.width), Math.min(frame.getHeight(), screen.height));
        frame.setVisible(true);
        timer.start();
    }

    public WindowInteractions getInteractions() {
        return interactions;
    }

    public void add(final ModelNode view) {
        views.add(view);
    }

    private void paintViews(final Graphics2D g) {
        final Canvas canvas = new Canvas(g);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 10));
        g.setColor(new Color(0x2A2A2A));
        g.fillRect(0, 0, surface.getWidth(), surface.getHeight());
        double y = 0, width = 0;
        for (final ModelNode view : views) {
            if (view instanceof Refreshable)
                ((Refreshable) view).onUpdate();
            final Rectangle2D extent = layout(view.getContainer(), 0, y);
            y += extent.getHeight();
            width = Math.max(width, extent.getWidth());
            paint(canvas, view.getContainer());
        }
        final Dimension size = new Dimension((int) Math.ceil(width), (int) Math.ceil(y));
        if (!size.equals(surface.getPreferredSize())) {
            surface.setPreferredSize(size);
            surface.revalidate();
        }
    }

    private static Rectangle2D layout(final Widget w, final double x, final double y) {
        if (!w.visibleProperty().get()) {
            clear(w);
            return w.getBounds();
        }
        final Padding m = w.margin, p = w instanceof Inset ? add(w.padding, ((Inset) w).insets) : w.padding;
        final double cx = x + m.left + p.left, cy = y + m.top + p.top;
        double width = 0, height = 0;
        if (w instanceof Box) {
            final Box box = (Box) w;
            final boolean row = box.orientation == Orientation.HORIZONTAL;
            double at = 0;
            for (final Box.Item item : box.items) {
                final Rectangle2D r = item.widget == null ? new Rectangle2D.Double(0, 0, item.space, item.space)
                  : layout(item.widget, row ? cx + at : cx, row ? cy : cy + at);
                at += (row ? r.getWidth() : r.getHeight()) + (r.isEmpty() ? 0 : box.spacing);
                width = row ? at : Math.max(width, r.getWidth());
                height = row ? Math.max(height, r.getHeight()) : at;
            }
        } else if (w.getChildren().isEmpty()) {
            final String text = w instanceof Separator ? "" : w.getText();
            width = w instanceof Separator ? ((Separator) w).width : text == null ? 16 : 8 + 6 * text.length();
            height = 20;
        } else {
            final Widget shown = w instanceof StackPanel ? ((StackPanel) w).getSelected() : null;
            for (final Widget child : w.getChildren()) {
                if (w instanceof StackPanel && child != shown || w instanceof Collapsible && !((Collapsible) w).expandedProperty().get()) {
                    clear(child);
                    continue;
                }
                final Rectangle2D r = layout(child, cx, cy);
                width = Math.max(width, r.getWidth());
                height = Math.max(height, r.getHeight());
            }
        }
        w.setBounds(new Rectangle2D.Double(x + m.left, y + m.top, width + p.left + p.right, height + p.top + p.bottom));
        return new Rectangle2D.Double(x, y, w.getBounds().getWidth() + m.left + m.right, w.getBounds().getHeight() + m.top + m.bottom);
    }

    private static Padding add(final Padding a, final Padding b) {
        return new Padding(a.left + Math.max(0, b.left), a.top + Math.max(0, b.top), a.right + Math.max(0, b.right), a.bottom + Math.max(0, b.bottom));
    }

    private static void clear(final Widget w) {
        w.setBounds(new Rectangle2D.Double());
        for (final Widget child : w.getChildren())
            clear(child);
    }

    private static void paint(final Canvas canvas, final Widget w) {
        final Rectangle2D b = w.getBounds();
        if (b.isEmpty())
            return;
        if (w instanceof Inset && ((Inset) w).fillColor.get() instanceof PaintSpec) {
            canvas.setColor(((PaintSpec) ((Inset) w).fillColor.get()).getColor());
            canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        }
        if (w instanceof Inset && ((Inset) w).border != null) {
            canvas.setColor(((Inset) w).border.getColor());
            canvas.strokeRect(b.getX(), b.getY(), b.getWidth() - 1, b.getHeight() - 1);
        }
        if (w instanceof DecoratedWidget && ((DecoratedWidget) w).activeProperty().get()) {
            canvas.setColor(Color.ORANGE);
            canvas.strokeRect(b.getX() - 1, b.getY() - 1, b.getWidth() + 1, b.getHeight() + 1);
        }
        if (w instanceof Separator && ((Separator) w).style != null) {
            canvas.setColor(((Separator) w).style.getColor());
            canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        }
        if (w instanceof ToggleButton && ((ToggleButton) w).selectedProperty().get()) {
            final ButtonStyle style = ((ToggleButton) w).style;
            canvas.setColor(style != null ? style.activeColor.getColor() : new Color(0x3070C0));
            canvas.fillRect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        }
        if (w instanceof IconButton || w instanceof MenuButton) {
            canvas.setColor(Color.GRAY);
            canvas.strokeRect(b.getX(), b.getY(), b.getWidth() - 1, b.getHeight() - 1);
        }
        if (w.painter != null) {
            w.painter.paint(canvas, w);
        } else if (w.getChildren().isEmpty() && w.getText() != null) {
            canvas.setColor(w.enabledProperty().get() ? new Color(0xE0E0E0) : new Color(0x707070));
            canvas.drawText(b.getX() + 4, b.getCenterY() + 4, w.getText());
        }
        if (w instanceof MenuButton && w.painter != null)
            return;
        for (final Widget child : w.getChildren())
            paint(canvas, child);
    }

    private void click(final MouseEvent e) {
        final ClickType type = SwingUtilities.isRightMouseButton(e) ? ClickType.SECONDARY : ClickType.PRIMARY;
        final InputGroup group = (e.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) != 0 ? InputGroup.MENU : InputGroup.SELECTION;
        for (final ModelNode view : views) {
            final List<Widget> hit = new ArrayList<>();
            hits(view.getContainer(), e.getX(), e.getY(), hit);
            for (int i = hit.size() - 1; i >= 0; i--) {
                final Widget w = hit.get(i);
                if (w instanceof MenuButton && type == ClickType.PRIMARY) {
                    show(((MenuButton) w).createMenu(), (int) w.getBounds().getX(), (int) w.getBounds().getMaxY());
                    return;
                }
                if (w.click(group, type)) {
                    surface.repaint();
                    return;
                }
            }
            if (!hit.isEmpty() && type == ClickType.SECONDARY) {
                final ContextMenu menu = new ContextMenu();
                view.populateContextMenu(menu, e.getX(), e.getY(), type);
                show(menu, e.getX(), e.getY());
                return;
            }
        }
    }

    private static void hits(final Widget w, final double x, final double y, final List<Widget> hit) {
        if (!w.getBounds().contains(x, y))
            return;
        hit.add(w);
        for (final Widget child : w.getChildren())
            hits(child, x, y, hit);
    }

    private void show(final ContextMenu menu, final int x, final int y) {
        if (menu.getItems().isEmpty())
            return;
        final JPopupMenu popup = new JPopupMenu();
        for (final Widget item : menu.getItems()) {
            final JMenuItem entry = new JMenuItem(item.getText());
            entry.setEnabled(item instanceof IconButton && item.enabledProperty().get());
            entry.addActionListener(a -> {
                item.click(InputGroup.SELECTION, ClickType.PRIMARY);
                surface.repaint();
            });
            popup.add(entry);
        }
        popup.show(surface, x, y);
    }

    private final JFrame frame;
    private final List<ModelNode> views = new ArrayList<>();
    private final WindowInteractions interactions = new WindowInteractions(this::close);
    private final JComponent surface = new JComponent() {
        @Override
        protected void paintComponent(final Graphics g) {
            paintViews((Graphics2D) g);
        }
    };
    private final Timer timer = new Timer(100, e -> surface.repaint());

    private void close() {
        frame.dispose();
    }
}
