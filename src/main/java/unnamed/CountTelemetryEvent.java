/*
 * Counts occurrences of one event key: each new event starts with a count of one, merging adds the
 * other event's count, and the count is stored in and read back from the JSON field "count"
 * alongside the base event fields.
 */
package unnamed;

import com.drarovan.base.json.parser.JSONObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

import java.util.Map;

public class CountTelemetryEvent extends TelemetryEvent {
    public CountTelemetryEvent(final EventKey key) {
        super(key);
        count = 1;
    }

    public CountTelemetryEvent(final String name, final Map data) {
        this(new EventKey(name, data));
        count = 1;
    }

    public CountTelemetryEvent(final String name) {
        super(name);
        count = 1;
    }

    public CountTelemetryEvent(final JSONObject json)
        throws NotAStringValueException, NotAnInt32ValueException, NotAnObjectException, ValueNotFoundException {
        super(json);
        count = json.getInt("count");
    }

    @Override
    protected void writeFields(final JSONObject json) {
        super.writeFields(json);
        json.put("count", count);
    }

    public int getCount() {
        return count;
    }

    @Override
    public void merge(final TelemetryEvent m) {
        super.merge(m);
        final CountTelemetryEvent other = (CountTelemetryEvent) m;
        // Merging expects a freshly created event whose count is still one; the key check happens
        // in super.merge before the cast.
        assert Diagnostics.check(other.count == 1);
        count += other.count;
    }

    private int count;
}
