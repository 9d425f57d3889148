/*
 * Observable Double property created with a given starting value.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

public class NumberSetting extends ObjectProperty<Double> {
    public NumberSetting(final double initial) {
        super(initial);
    }
}
