/*
 * Box laid out vertically and built with a zero second argument; only subclasses and same-package
 * code can create it.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

public class PanelContainer extends Box {
    protected PanelContainer() {
        super(Orientation.VERTICAL, 0);
    }
}
