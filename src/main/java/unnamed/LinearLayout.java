/*
 * Box with factory methods for a row or a column, plus a cross-axis fill flag and fixed spacing.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

public class LinearLayout extends Box {
    protected LinearLayout(final Orientation orientation, final int spacing) {
        super(orientation, spacing);
    }

    public static LinearLayout createRow() {
        return new LinearLayout(Orientation.HORIZONTAL, 0);
    }

    public static LinearLayout createColumn(final int spacing) {
        return new LinearLayout(Orientation.VERTICAL, spacing);
    }

    /**
     * Builds the same vertical layout as createColumn.
     */
    public static LinearLayout createStack(final int spacing) {
        return new LinearLayout(Orientation.VERTICAL, spacing);
    }

    public void setAlignment(final float alignment) {
        setChildAlignment(alignment);
    }

    public void setFillCrossAxis(final boolean fillCrossAxis) {
        // Only stored here; defaults to true.
        this.fillCrossAxis = fillCrossAxis;
    }

    public void addFixedSpace(final long size) {
        addSpace(size);
    }

    boolean fillCrossAxis = true;
}
