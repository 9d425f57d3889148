package unnamed;

import com.drarovan.ramona.core.ObservableValue;

// An observable on/off value: a setting, or one combined from others.
public interface BooleanSetting extends ObservableValue<Boolean> {
}
