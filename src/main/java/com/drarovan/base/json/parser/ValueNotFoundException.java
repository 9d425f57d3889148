/*
 * Thrown with the name of the missing member as its message.
 */
package com.drarovan.base.json.parser;

public class ValueNotFoundException extends JSONSemanticException {
    public ValueNotFoundException(final String name) {
        super(name);
    }
}
