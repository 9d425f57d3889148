/*
 * Telemetry event named connected_screens that describes the smallest and largest attached screen
 * sizes and the screen count.
 */
package unnamed;

import com.drarovan.base.json.parser.JSONObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

import java.util.Map;

public class ConnectedScreensEvent extends TelemetryEvent {
    public ConnectedScreensEvent(final int minWidth, final int minHeight, final int maxWidth, final int maxHeight, final int count) {
        // Sizes become width-x-height strings, so 1920 and 1080 give 1920x1080; the count is
        // stored as its decimal string.
        super("connected_screens", Map.of(
            "min_size", minWidth + "x" + minHeight,
            "max_size", maxWidth + "x" + maxHeight,
            "count", String.valueOf(count)));
    }

    public ConnectedScreensEvent(final JSONObject json)
        throws NotAStringValueException, NotAnObjectException, ValueNotFoundException
    {
        // Rebuilds the event from JSON, and any parse exceptions from the superclass propagate to
        // the caller.
        super(json);
    }
}
