/*
 * Enum property that reports its value as the constant's ordinal, so reordering the constants
 * changes the integer; a null value throws.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObjectProperty;

import unnamed.IntegerSource;

public class EnumSetting<E extends Enum<E>> extends ObjectProperty<E> implements IntegerSource {
    public EnumSetting(final E initial) {
        super(initial);
    }

    @Override
    public int getIntegerValue() {
        return get().ordinal();
    }
}
