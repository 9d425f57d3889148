/*
 * Horizontal box with no spacing, made through create, for grouping buttons.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

public class ButtonGroup extends Box {
    protected ButtonGroup() {
        super(Orientation.HORIZONTAL, 0);
    }

    public static ButtonGroup create() {
        return new ButtonGroup();
    }
}
