/*
 * PropertyEvent subtype with no members beyond its constructor.
 */
package com.drarovan.ramona.core;

public class PropertyKey extends PropertyEvent
{
    public PropertyKey(Object source, String property)
    {
        super(source, property);
    }
}
