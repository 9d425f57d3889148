package unnamed;

import com.drarovan.ramona.core.ObservableValue;

// An observable text.
public interface TextValue extends ObservableValue<String> {
}
