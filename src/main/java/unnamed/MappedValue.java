/*
 * Derives a boolean by applying a condition to another observable's current value, and passes that
 * observable to the superclass as its dependency.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

import java.util.function.Function;

public class MappedValue extends BooleanValue {
    public <T> MappedValue(final ObservableValue<T> value, final Function<T, Boolean> condition) {
        super(() -> condition.apply(value.get()), value);
    }
}
