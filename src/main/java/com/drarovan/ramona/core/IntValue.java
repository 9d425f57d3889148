/*
 * Exposes a single int value through getInt; each implementer supplies it.
 */
package com.drarovan.ramona.core;

public interface IntValue {
    int getInt();
}
