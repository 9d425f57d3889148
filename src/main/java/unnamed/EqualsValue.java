package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

import java.util.Objects;

// True while a value equals the given one.
public class EqualsValue extends BooleanValue {
    public EqualsValue(final ObservableValue<?> value, final Object expected) {
        super(() -> Objects.equals(value.get(), expected), value);
    }
}
