/*
 * Semantic JSON error for a non-boolean value; passes its string to the superclass.
 */
package com.drarovan.base.json.parser;

public class NotABooleanValueException extends JSONSemanticException {
    public NotABooleanValueException(final String value) {
        super(value);
    }
}
