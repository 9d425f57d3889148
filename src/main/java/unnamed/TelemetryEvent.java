/*
 * Base telemetry event: an EventKey of a name and optional string data, written to and read from
 * JSON, with fromJson choosing the subclass by which fields are present. Merging in the base class
 * only checks that both keys match; the subclasses combine their own values on top of it.
 */
package unnamed;

import com.drarovan.base.json.parser.JSONMember;
import com.drarovan.base.json.parser.JSONObject;
import com.drarovan.base.json.parser.JSONSerializable;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

import java.util.HashMap;
import java.util.Map;

public class TelemetryEvent extends JSONSerializable {
    public static TelemetryEvent fromJson(final JSONObject json)
        throws NotANumericValueException, NotAStringValueException, NotAnInt32ValueException, NotAnObjectException,
        ValueNotFoundException
    {
        // Stats events are tested first because their JSON also contains the inherited "count"
        // field and would otherwise be read as plain count events.
        if (json.has("average"))
            return new StatsTelemetryEvent(json);
        if (json.has("count"))
            return new CountTelemetryEvent(json);
        if (json.getString("name").equals("connected_screens"))
            return new ConnectedScreensEvent(json);
        return new TelemetryEvent(json);
    }

    public TelemetryEvent(final EventKey key) {
        assert Diagnostics.require(key != null);
        this.key = key;
    }

    public TelemetryEvent(final String name, final Map data) {
        this(new EventKey(name, data));
    }

    public TelemetryEvent(final String name) {
        this(new EventKey(name));
    }

    public TelemetryEvent(final JSONObject json)
        throws NotAStringValueException, NotAnObjectException, ValueNotFoundException
    {
        final String name = json.getString("name");
        // Without a "data" member the map stays null, which matches keys created without data;
        // each data value is converted to a string.
        Map data = null;
        final JSONObject data_json = json.getObjectOrNull("data");
        if (data_json != null) {
            data = new HashMap<>(data_json.size());
            for (final JSONMember entry: data_json.getMembers())
                data.put(entry.getName(), entry.getValue().asString());
        }

        key = new EventKey(name, data);
    }

    @Override
    protected void writeFields(final JSONObject json) {
        super.writeFields(json);

        json.put("name", getName());
        final Map<String, String> data = key.getData();
        // The data member is omitted for keys without data, which the JSON constructor reads back
        // as a null map.
        if (data != null) {
            final JSONObject data_json = new JSONObject();
            for (final Map.Entry<String, String> entry: data.entrySet())
                data_json.put(entry.getKey(), entry.getValue());
            json.put("data", data_json);
        }
    }

    public EventKey getKey() {
        return key;
    }

    public String getName() {
        return key.getName();
    }

    public void merge(final TelemetryEvent m) {
        // Callers are expected to merge only events with equal keys, and nothing is combined at
        // this level.
        assert Diagnostics.check(getKey().equals(m.getKey()));
    }

    private final EventKey key;
}
