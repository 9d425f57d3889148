/*
 * Holds loop settings as observable objects: an on/off flag that starts false, and a start/end
 * range of 0.0 to 16.0. Each getter returns the same instance every time, so callers bind to it
 * and change it in place.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

public class Loop {
    public BooleanValue getEnabled() {
        return enabled;
    }

    public Range getRange() {
        return range;
    }

    public static class Range {
        public ObjectProperty<Double> getStart() {
            return start;
        }

        public ObjectProperty<Double> getEnd() {
            return end;
        }

        private final ObjectProperty<Double> start = new ObjectProperty<>(0.0);
        private final ObjectProperty<Double> end = new ObjectProperty<>(16.0);
    }

    private final BooleanValue enabled = new BooleanValue("loop", false);
    private final Range range = new Range();
}
