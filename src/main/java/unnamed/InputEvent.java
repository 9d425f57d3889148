/*
 * Event carrying the Location it came from, in a package-private field.
 */
package unnamed;

import com.drarovan.ramona.core.Location;

public class InputEvent {

    final Location source;

    public InputEvent(Location source) {
        this.source = source;
    }
}
