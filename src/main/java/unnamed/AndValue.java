/*
 * True only when every setting holds Boolean.TRUE; a null value counts as false, and an empty list
 * gives true.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

import java.util.Arrays;

public class AndValue extends BooleanValue {
    public AndValue(final BooleanSetting... values) {
        super(() -> Arrays.stream(values).allMatch(v -> Boolean.TRUE.equals(v.get())), values);
    }
}
