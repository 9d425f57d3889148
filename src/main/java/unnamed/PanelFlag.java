/*
 * Named boolean value that also records which keyboard panel owns it; the owner is fixed at
 * construction.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class PanelFlag extends BooleanValue {
    public PanelFlag(final String id, final KeyboardPanelBase owner, final boolean initial) {
        super(id, initial);
        this.owner = owner;
    }

    public KeyboardPanelBase getOwner() {
        return owner;
    }

    private final KeyboardPanelBase owner;
}
