package com.drarovan.ramona.core;

import unnamed.PropertyDescriptor;

// The default value of a property, as an expression.
public class DefaultValueExpression extends PropertyExpression {
    public DefaultValueExpression(PropertyDescriptor descriptor, Object value) {
        super(descriptor, value);
    }
}
