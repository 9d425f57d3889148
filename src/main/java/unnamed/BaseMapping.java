/*
 * Mapping between two locations that keeps the last updated value and claims input events that
 * come from its source.
 */
package unnamed;

import com.drarovan.ramona.core.Location;

public class BaseMapping {

    final Object owner;
    final Location source;
    final Location target;
    final String name;
    private double value;

    public BaseMapping(Object owner, Location source, Location target, String name) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.name = name;
    }

    public void onUpdate(UpdateEvent event) {
        value = event.value;
    }

    public InputResult onInput(InputEvent event) {
        // The match uses equals on the source location, not identity.
        return source.equals(event.source) ? InputResult.HANDLED : InputResult.IGNORED;
    }

    public double getValue() {
        return value;
    }
}
