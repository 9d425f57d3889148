package unnamed;

import com.drarovan.ramona.core.Location;

// An input arriving from a source.
public class InputEvent {

    final Location source;

    public InputEvent(Location source) {
        this.source = source;
    }
}
