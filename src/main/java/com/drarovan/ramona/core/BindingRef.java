/*
 * Property event fixed to the name "binding" that also carries a context object.
 */
package com.drarovan.ramona.core;

public class BindingRef extends PropertyEvent {
    public BindingRef(Object source, Object context) {
        super(source, "binding");
        this.context = context;
    }

    public Object getContext() {
        return context;
    }

    private final Object context;
}
