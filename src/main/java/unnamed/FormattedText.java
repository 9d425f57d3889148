/*
 * Text property computed by applying format to another observable's current value, which is also
 * handed to the superclass; format receives null when that value is null.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

import java.util.function.Function;

public class FormattedText<T> extends ObjectProperty<String> implements TextValue {
    public FormattedText(final ObservableValue<T> value, final Function<T, String> format) {
        super(() -> format.apply(value.get()), value);
    }
}
