package unnamed;

import com.drarovan.base.geom.Orientation;

// A box that holds the parts of a panel, one below the other.
public class PanelContainer extends Box {
    protected PanelContainer() {
        super(Orientation.VERTICAL, 0);
    }
}
