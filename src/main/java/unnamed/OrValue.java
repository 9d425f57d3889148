/*
 * True when the value of any setting is exactly TRUE; null values count as false, and no settings
 * yields false.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

import java.util.Arrays;

public class OrValue extends BooleanValue {
    public OrValue(final BooleanSetting... values) {
        super(() -> Arrays.stream(values).anyMatch(v -> Boolean.TRUE.equals(v.get())), values);
    }
}
