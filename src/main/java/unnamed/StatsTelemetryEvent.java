/*
 * Keeps a running average, minimum and maximum of numeric samples for one key, reusing the
 * inherited count as the sample count and storing all four values in JSON.
 */
package unnamed;

import com.drarovan.base.json.parser.JSONObject;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

public class StatsTelemetryEvent extends CountTelemetryEvent {
    public StatsTelemetryEvent(final EventKey key, final double value) {
        super(key);
        average = value;
        min = value;
        max = value;
    }

    public StatsTelemetryEvent(final String name, final double value) {
        this(new EventKey(name), value);
    }

    public StatsTelemetryEvent(final JSONObject json)
        throws NotANumericValueException, NotAStringValueException, NotAnInt32ValueException, NotAnObjectException, ValueNotFoundException
    {
        super(json);
        average = json.getDouble("average");
        min = json.getDouble("min");
        max = json.getDouble("max");
    }

    @Override
    protected void writeFields(final JSONObject json) {
        super.writeFields(json);
        json.put("average", average);
        json.put("min", min);
        json.put("max", max);
    }

    /**
     * Recovers the sum of all samples: average 10 over count 2 gives 20.
     */
    public double getTotal() {
        return average * getCount();
    }

    @Override
    public void merge(final TelemetryEvent m) {
        final StatsTelemetryEvent other = (StatsTelemetryEvent) m;
        // This must run before super.merge adds the counts: with this event at average 10, count 2
        // and the other at value 4, count 1, the result is (20 + 4) / 3 = 8, whereas after the
        // count update both totals would be inflated.
        average = (getTotal() + other.getTotal()) / (getCount() + other.getCount());
        min = Math.min(min, other.min);
        max = Math.max(max, other.max);
        super.merge(m);
    }

    private double average;
    private double min;
    private double max;
}
