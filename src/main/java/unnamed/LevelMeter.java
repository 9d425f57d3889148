/*
 * Text-mode meter that turns an observable array of levels into bar strings.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;

import java.util.Arrays;
import java.util.stream.Collectors;

public class LevelMeter extends Widget {
    public static LevelMeter create(final ObservableValue<double[]> levels) {
        final LevelMeter meter = new LevelMeter();
        meter.levels = levels;
        return meter;
    }

    @Override
    public String getText() {
        // Each level l becomes (int)(l * 8) bars plus a dot, joined by spaces: {0.5, 1.0} gives
        // "||||. ||||||||.". Levels must be non-negative, since String.repeat throws on a negative
        // count.
        return Arrays.stream(levels.get()).mapToObj(l -> "|".repeat((int) (l * 8)) + ".").collect(Collectors.joining(" "));
    }

    ObservableValue<double[]> levels;
}
