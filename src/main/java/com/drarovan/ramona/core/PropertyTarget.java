package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.Expression;
import unnamed.PropertyDescriptor;

// What a binding writes the value of its expression to.
public interface PropertyTarget {
    // The object that holds this property, as the given type; null when it is not one.
    default Object lookup(Class type) {
        return type.isInstance(this) ? this : null;
    }

    PropertyDescriptor getDescriptor();

    // Follows the expression: takes its value.
    void bind(Expression expression);
}
