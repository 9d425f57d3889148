/*
 * Expression holding a property descriptor and a fixed value; evaluate returns that value each
 * time instead of throwing as the base Expression does.
 */
package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.Expression;
import unnamed.PropertyDescriptor;

public class PropertyExpression extends Expression {
    public PropertyExpression(PropertyDescriptor descriptor, Object value) {
        this.descriptor = descriptor;
        this.value = value;
    }

    public PropertyDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object evaluate() {
        return value;
    }

    private final PropertyDescriptor descriptor;
    private final Object value;
}
