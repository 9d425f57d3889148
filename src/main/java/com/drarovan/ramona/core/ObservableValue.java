/*
 * Readable value with argument-less listeners, which must call get to see what changed.
 */
package com.drarovan.ramona.core;

public interface ObservableValue<T> {
    T get();

    void addListener(Runnable listener);

    void removeListener(Runnable listener);
}
