package unnamed;

import com.drarovan.ramona.core.BooleanValue;

// A switch that stays where a press leaves it, until the next press.
public class LatchValue extends BooleanValue {
    public LatchValue(final String id, final boolean initial) {
        super(id, initial);
    }
}
