package unnamed;

import com.drarovan.base.geom.Orientation;

// Buttons that belong together, in a row without spacing.
public class ButtonGroup extends Box {
    protected ButtonGroup() {
        super(Orientation.HORIZONTAL, 0);
    }

    public static ButtonGroup create() {
        return new ButtonGroup();
    }
}
