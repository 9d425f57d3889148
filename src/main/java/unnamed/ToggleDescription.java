package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

// The name of what clicking a toggle does: enable while it is off, disable while it is on.
public class ToggleDescription extends ObjectProperty<String> implements TextValue {
    public ToggleDescription(final BooleanValue value, final String enable, final String disable) {
        super(() -> value.getBoolean() ? disable : enable, value);
    }
}
