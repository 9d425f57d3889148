/*
 * Observable value holder that is either plain and writable or computed from a supplier that
 * reruns whenever any given source fires. bind makes it follow another observable, in both
 * directions when that source is a writable ObjectProperty. Listeners run on a copy of the list,
 * so they may add or remove listeners while being notified.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public class ObjectProperty<T> implements ObservableValue<T> {
    public ObjectProperty(final T initial) {
        value = initial;
        compute = null;
    }

    protected ObjectProperty(final Supplier<T> compute, final ObservableValue<?>... sources) {
        this.compute = compute;
        value = compute.get();
        for (final ObservableValue<?> source : sources)
            source.addListener(this::recompute);
    }

    @Override
    public T get() {
        return value;
    }

    public void set(final T newValue) {
        // Equal values, compared with Objects.equals, change nothing and notify no one.
        if (Objects.equals(value, newValue))
            return;
        value = newValue;
        for (final Runnable listener : new ArrayList<>(listeners))
            listener.run();
    }

    public boolean isWritable() {
        return compute == null;
    }

    public boolean isBound() {
        return source != null;
    }

    @SuppressWarnings("unchecked")
    public Runnable bind(final ObservableValue<?> source) {
        this.source = source;
        // Runs once right away so this property takes the source's current value before it starts
        // listening.
        final Runnable read = () -> set((T) source.get());
        final Runnable write = () -> ((ObjectProperty<Object>) source).set(value);
        // A two-way binding cannot loop: writing to the source makes it fire read, which sets an
        // equal value and stops at the equality check.
        final boolean twoWay = source instanceof ObjectProperty && ((ObjectProperty<?>) source).isWritable();
        read.run();
        source.addListener(read);
        if (twoWay)
            addListener(write);
        return () -> {
            source.removeListener(read);
            removeListener(write);
            this.source = null;
        };
    }

    @Override
    public void addListener(final Runnable listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final Runnable listener) {
        listeners.remove(listener);
    }

    private void recompute() {
        // Unlike set, this notifies listeners even when the recomputed value is equal to the old
        // one.
        value = compute.get();
        for (final Runnable listener : new ArrayList<>(listeners))
            listener.run();
    }

    private final Supplier<T> compute;
    private final List<Runnable> listeners = new ArrayList<>();
    private ObservableValue<?> source;
    private T value;
}
