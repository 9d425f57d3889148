package com.drarovan.ramona.core;

// Names the flag of a node that changed.
public class BooleanPropertyKey extends PropertyKey
{
    public BooleanPropertyKey(Object source, String property)
    {
        super(source, property);
    }
}
