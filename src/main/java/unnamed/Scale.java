/*
 * Numeric range from min to max with labeled ticks kept in insertion order, mapping values onto a
 * position from zero to one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Scale
{
    public Scale(double min, double max)
    {
        // This is checked only when assertions are enabled; equal min and max would make normalize
        // divide by zero.
        assert Invariants.check(max > min);
        this.min = min;
        this.max = max;
    }

    public void addTick(double value, boolean major, String label)
    {
        ticks.add(new Tick(value, major, label));
    }

    public List<Tick> getTicks()
    {
        return Collections.unmodifiableList(ticks);
    }

    public double normalize(double value)
    {
        // With min -60 and max 0, -30 maps to 0.5; values outside the range give results below 0
        // or above 1.
        return (value - min) / (max - min);
    }

    public static final class Tick
    {
        Tick(double value, boolean major, String label)
        {
            this.value = value;
            this.major = major;
            this.label = label;
        }

        public final double value;
        public final boolean major;
        public final String label;
    }

    private final double min;
    private final double max;
    private final List<Tick> ticks = new ArrayList<>();
}
