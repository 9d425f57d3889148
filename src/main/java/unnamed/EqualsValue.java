/*
 * Boolean value computed as Objects.equals(value.get(), expected), so two nulls count as equal;
 * the observed value is also passed to the superclass alongside the computation.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

import java.util.Objects;

public class EqualsValue extends BooleanValue {
    public EqualsValue(final ObservableValue<?> value, final Object expected) {
        super(() -> Objects.equals(value.get(), expected), value);
    }
}
