/*
 * Observable Boolean value; AndValue combines several of these.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;

public interface BooleanSetting extends ObservableValue<Boolean> {
}
