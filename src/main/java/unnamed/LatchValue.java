/*
 * Named boolean value with an initial state, used by latch buttons.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class LatchValue extends BooleanValue {
    public LatchValue(final String id, final boolean initial) {
        super(id, initial);
    }
}
