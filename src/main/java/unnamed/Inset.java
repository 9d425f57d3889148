/*
 * Widget wrapping one child with padding plus layout settings: alignment, fill flags, vertical
 * offset, opacity, border and an observable fill color. The static factories add the child and set
 * the padding; the setters only store values in package-visible fields.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.ramona.core.ObjectProperty;

public class Inset extends Widget {
    public static Inset withInset(final Widget child, final int inset) {
        // Uses the same inset on all four sides.
        return withInsets(child, inset, inset, inset, inset);
    }

    public static Inset withInsets(final Widget child, final int left, final int right, final int top, final int bottom) {
        final Inset inset = new Inset();
        inset.addChild(child);
        // Padding takes left, top, right, bottom, unlike this method's left, right, top, bottom
        // order: withInsets(c, 1, 2, 3, 4) yields Padding(1, 3, 2, 4).
        inset.insets = new Padding(left, top, right, bottom);
        return inset;
    }

    public void setAlignment(final Alignment alignment) {
        this.alignment = alignment;
    }

    public void setFillWidth(final boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    public void setFillHeight(final boolean fillHeight) {
        this.fillHeight = fillHeight;
    }

    public void setVerticalOffset(final int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public void setOpaque(final boolean opaque) {
        this.opaque = opaque;
    }

    public void setBorder(final PaintSpec border) {
        this.border = border;
    }

    public void setBackgroundColor(final PaintSpec color) {
        // Goes through the fillColor property, the same object that fillColorProperty returns.
        fillColor.set(color);
    }

    public ObjectProperty<Object> fillColorProperty() {
        return fillColor;
    }

    Padding insets;
    Alignment alignment = Alignment.CENTER;
    boolean fillWidth;
    boolean fillHeight;
    int verticalOffset;
    boolean opaque;
    PaintSpec border;
    /**
     * Starts null until setBackgroundColor or a caller of fillColorProperty sets it.
     */
    final ObjectProperty<Object> fillColor = new ObjectProperty<>(null);
}
