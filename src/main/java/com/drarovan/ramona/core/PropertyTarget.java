/*
 * Exposes a descriptor and takes an expression to bind; the default lookup returns this when it is
 * of the given type, else null.
 */
package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.Expression;
import unnamed.PropertyDescriptor;

public interface PropertyTarget {
    default Object lookup(Class type) {
        return type.isInstance(this) ? this : null;
    }

    PropertyDescriptor getDescriptor();

    void bind(Expression expression);
}
