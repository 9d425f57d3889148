package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

/**
 * Text that reads the disable string while the value is true and the enable string while it is
 * false.
 */
public class ToggleDescription extends ObjectProperty<String> implements TextValue {
    public ToggleDescription(final BooleanValue value, final String enable, final String disable) {
        super(() -> value.getBoolean() ? disable : enable, value);
    }
}
