/*
 * Negates a setting's value, treating null as false, so a null value yields true.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class NotValue extends BooleanValue {
    public NotValue(final BooleanSetting value) {
        super(() -> !Boolean.TRUE.equals(value.get()), value);
    }
}
