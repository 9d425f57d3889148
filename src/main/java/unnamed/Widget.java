/*
 * Base class for UI widgets. It holds observable visible and enabled flags, both true at first,
 * plus layout settings such as padding, margin, priorities and bounds, tooltip and category info,
 * and a parent-child tree. Subclasses build the tree through addChild and removeChildren, which
 * keep each child's parent link in step with the list. Outside code gets only a read-only view of
 * the children. finishSetup, getText and click are hooks that do nothing by default.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Widget extends BindingNode {
    public ObjectProperty<Boolean> visibleProperty() {
        return visible;
    }

    public ObjectProperty<Boolean> enabledProperty() {
        return enabled;
    }

    public void setPadding(final Padding padding) {
        this.padding = padding;
    }

    public void setMargin(final Padding margin) {
        this.margin = margin;
    }

    public void setHorizontalPriority(final Priority priority) {
        this.horizontalPriority = priority;
    }

    public void setVerticalPriority(final Priority priority) {
        this.verticalPriority = priority;
    }

    public void setFlat(final boolean flat) {
        this.flat = flat;
    }

    public void setClipsContent(final boolean clipsContent) {
        this.clipsContent = clipsContent;
    }

    public void setPainter(final Painter painter) {
        this.painter = painter;
    }

    public void setTooltip(final String tooltip) {
        info.setTooltip(tooltip);
    }

    public Info getInfo() {
        return info;
    }

    public void finishSetup() {
    }

    public Rectangle2D getBounds() {
        return bounds;
    }

    public void setBounds(final Rectangle2D bounds) {
        this.bounds = bounds;
    }

    public Widget getParent() {
        return parent;
    }

    public List<Widget> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public String getText() {
        return null;
    }

    public boolean click(final InputGroup group, final ClickType type) {
        return false;
    }

    /**
     * The child is added even if it is already present or held by another widget; the old parent's
     * list is not updated.
     */
    protected void addChild(final Widget child) {
        children.add(child);
        child.parent = this;
    }

    /**
     * Parent links are cleared before the list is emptied, so removed children report a null
     * parent.
     */
    protected void removeChildren() {
        for (final Widget child : children)
            child.parent = null;
        children.clear();
    }

    public static class Info {
        public void setTooltip(final String tooltip) {
            this.tooltip = tooltip;
        }

        public String getTooltip() {
            return tooltip;
        }

        public void setCategory(final String category) {
            this.category = category;
        }

        public String getCategory() {
            return category;
        }

        private String tooltip;
        private String category;
    }

    /**
     * Both default to ZeroPadding.get() rather than null.
     */
    Padding padding = ZeroPadding.get();
    Padding margin = ZeroPadding.get();
    boolean flat;
    Priority horizontalPriority;
    Priority verticalPriority;
    boolean clipsContent;
    Painter painter;
    private final ObjectProperty<Boolean> visible = new ObjectProperty<>(true);
    private final ObjectProperty<Boolean> enabled = new ObjectProperty<>(true);
    private final Info info = new Info();
    private final List<Widget> children = new ArrayList<>();
    /**
     * Starts as an empty rectangle at the origin; setBounds stores the given object without
     * copying it.
     */
    private Rectangle2D bounds = new Rectangle2D.Double();
    private Widget parent;
}
