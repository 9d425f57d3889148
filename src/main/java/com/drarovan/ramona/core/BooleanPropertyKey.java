/*
 * PropertyKey subtype that adds nothing and only passes its arguments up.
 */
package com.drarovan.ramona.core;

public class BooleanPropertyKey extends PropertyKey
{
    public BooleanPropertyKey(Object source, String property)
    {
        super(source, property);
    }
}
