/*
 * Pairs an id with a Runnable; invoke runs it on the calling thread and lets its exceptions
 * propagate.
 */
package com.drarovan.ramona.core;

public class ActionValue {
    public ActionValue(final String id, final Runnable action) {
        this.id = id;
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void invoke() {
        action.run();
    }

    private final String id;
    private final Runnable action;
}
