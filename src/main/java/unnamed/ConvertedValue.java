package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

import java.util.function.Function;

// A value converted from another, kept up to date.
public class ConvertedValue extends ObjectProperty<Object> {
    public ConvertedValue(final ObservableValue<?> value, final Function<Object, ?> conversion) {
        super(() -> conversion.apply(value.get()), value);
    }
}
