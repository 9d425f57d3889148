/*
 * Widget that lays out children in a row or column with spacing. It keeps a list of items, each a
 * child widget with a weight, a fixed space or a stretch. Static factories build rows, columns and
 * padded wrappers.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;
import java.util.List;

public class Box extends WrapperWidget {
    protected Box(final Orientation orientation, final int spacing) {
        this.orientation = orientation;
        this.spacing = spacing;
    }

    public static Box row(final int spacing) {
        return new Box(Orientation.HORIZONTAL, spacing);
    }

    public static Box column(final int spacing) {
        return new Box(Orientation.VERTICAL, spacing);
    }

    public static Box rowOf(final int spacing, final Widget[] children) {
        return withAll(row(spacing), children);
    }

    public static Box columnOf(final int spacing, final Widget[] children) {
        return withAll(column(spacing), children);
    }

    /**
     * Puts a single child in a column with the same padding on all four sides.
     */
    public static Box wrap(final Widget child, final int padding) {
        return withPadding(child, padding, padding, padding, padding);
    }

    /**
     * Padding takes left, top, right, bottom, so top and right swap places compared with this
     * method's arguments.
     */
    public static Box withPadding(final Widget child, final int left, final int right, final int top, final int bottom) {
        final Box box = column(0);
        box.add(child);
        box.setPadding(new Padding(left, top, right, bottom));
        return box;
    }

    public void setFillColor(final PaintSpec fillColor) {
        this.fillColor = fillColor;
    }

    public void setBackground(final PaintSpec background) {
        this.background = background;
    }

    public void setBorder(final Border border) {
        this.border = border;
    }

    public void add(final Widget child) {
        addWithWeight(child, 0);
    }

    /**
     * Each child is registered with addChild and recorded as an item in call order, interleaved
     * with any spaces and stretches.
     */
    public void addWithWeight(final Widget child, final float weight) {
        addChild(child);
        items.add(new Item(child, weight, 0));
    }

    /**
     * Spaces and stretches are items with a null widget and never go through addChild: a space has
     * its size and weight 0, and a stretch has weight 1 and size 0.
     */
    public void addSpace(final long size) {
        items.add(new Item(null, 0, size));
    }

    public void addStretch() {
        items.add(new Item(null, 1, 0));
    }

    public void setChildAlignment(final float childAlignment) {
        this.childAlignment = childAlignment;
    }

    private static Box withAll(final Box box, final Widget[] children) {
        for (final Widget child : children)
            box.add(child);
        return box;
    }

    static final class Item {
        Item(final Widget widget, final float weight, final long space) {
            this.widget = widget;
            this.weight = weight;
            this.space = space;
        }

        final Widget widget;
        final float weight;
        final long space;
    }

    final Orientation orientation;
    final int spacing;
    final List<Item> items = new ArrayList<>();
    float childAlignment;
    PaintSpec fillColor;
    PaintSpec background;
    Border border;
}
