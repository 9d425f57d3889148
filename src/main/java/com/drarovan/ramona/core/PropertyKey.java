package com.drarovan.ramona.core;

// Names the property of a node that changed, for its listeners.
public class PropertyKey extends PropertyEvent
{
    public PropertyKey(Object source, String property)
    {
        super(source, property);
    }
}
