/*
 * PropertyExpression subtype whose evaluate likewise returns the value given at construction.
 */
package com.drarovan.ramona.core;

import unnamed.PropertyDescriptor;

public class DefaultValueExpression extends PropertyExpression {
    public DefaultValueExpression(PropertyDescriptor descriptor, Object value) {
        super(descriptor, value);
    }
}
