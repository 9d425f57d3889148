/*
 * Wraps an ObjectProperty of any element type behind Object-typed get and set and Runnable
 * listeners. This lets generic widgets store and watch values without knowing the property's type.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

public class PropertyAdapter {
    public PropertyAdapter(final ObjectProperty<?> property) {
        this.property = property;
    }

    public Object get() {
        return property.get();
    }

    /**
     * The cast drops the wildcard so that set accepts any Object; no type check happens at this
     * point.
     */
    @SuppressWarnings("unchecked")
    public void set(final Object value) {
        ((ObjectProperty<Object>) property).set(value);
    }

    public void addListener(final Runnable listener) {
        property.addListener(listener);
    }

    public void removeListener(final Runnable listener) {
        property.removeListener(listener);
    }

    private final ObjectProperty<?> property;
}
