package com.drarovan.ramona.core;

// A value that can be read and whose changes can be listened to.
public interface ObservableValue<T> {
    T get();

    void addListener(Runnable listener);

    void removeListener(Runnable listener);
}
