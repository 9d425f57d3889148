/*
 * Derived property whose value is the conversion function applied to the current value of its
 * single observable source.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

import java.util.function.Function;

public class ConvertedValue extends ObjectProperty<Object> {
    public ConvertedValue(final ObservableValue<?> value, final Function<Object, ?> conversion) {
        super(() -> conversion.apply(value.get()), value);
    }
}
