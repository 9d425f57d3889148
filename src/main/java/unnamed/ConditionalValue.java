/*
 * Derived property that yields whenTrue while the condition holds and whenFalse otherwise.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

public class ConditionalValue extends ObjectProperty<Object> {
    public ConditionalValue(final BooleanSetting condition, final Object whenTrue, final Object whenFalse) {
        // A null condition value counts as false, because Boolean.TRUE.equals is used.
        super(() -> Boolean.TRUE.equals(condition.get()) ? whenTrue : whenFalse, sources(condition, whenTrue, whenFalse));
    }

    private static ObservableValue<?>[] sources(final Object... candidates) {
        // Only arguments that are observable values become dependencies; plain constants are
        // dropped.
        return java.util.Arrays.stream(candidates).filter(c -> c instanceof ObservableValue).toArray(ObservableValue[]::new);
    }
}
