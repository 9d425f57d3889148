/*
 * Boolean property with an id string; the computed form used by subclasses has a null id.
 */
package com.drarovan.ramona.core;

import java.util.function.Supplier;

import unnamed.BooleanSetting;

public class BooleanValue extends ObjectProperty<Boolean> implements BooleanSetting {
    public BooleanValue(final String id, final boolean initial) {
        super(initial);
        this.id = id;
    }

    protected BooleanValue(final Supplier<Boolean> compute, final ObservableValue<?>... sources) {
        super(compute, sources);
        id = null;
    }

    public String getId() {
        return id;
    }

    public boolean getBoolean() {
        return get();
    }

    /**
     * The new value always differs from the old, so listeners always run; a null value throws
     * NullPointerException here and in getBoolean.
     */
    public void toggle() {
        set(!get());
    }

    private final String id;
}
