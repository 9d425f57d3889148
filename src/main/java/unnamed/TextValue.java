/*
 * Observable string type that adds nothing to ObservableValue<String>.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;

public interface TextValue extends ObservableValue<String> {
}
