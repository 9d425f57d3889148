/*
 * Widget that stacks its children and picks one as selected through an index property. The
 * property holds Object, so it may carry either a Boolean or a Number.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

public class StackPanel extends Widget {
    public static StackPanel create() {
        return new StackPanel();
    }

    public void add(final Widget child) {
        addChild(child);
    }

    public ObjectProperty<Object> selectedIndexProperty() {
        return selectedIndex;
    }

    public int getSelectedIndex() {
        final Object index = selectedIndex.get();
        // true maps to 1 and false to 0, and any other value uses the Number's int value. A null
        // value, or a value that is neither Boolean nor Number, throws.
        return index instanceof Boolean ? ((Boolean) index ? 1 : 0) : ((Number) index).intValue();
    }

    public Widget getSelected() {
        final int index = getSelectedIndex();
        // An out-of-range index, such as 3 with two children, yields null instead of throwing.
        return index >= 0 && index < getChildren().size() ? getChildren().get(index) : null;
    }

    public void setSizeToLargestChild(final boolean sizeToLargestChild) {
        this.sizeToLargestChild = sizeToLargestChild;
    }

    boolean sizeToLargestChild;
    private final ObjectProperty<Object> selectedIndex = new ObjectProperty<>(0);
}
