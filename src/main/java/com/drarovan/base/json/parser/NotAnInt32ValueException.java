/*
 * Semantic JSON error for a non-Int32 value; forwards the string to JSONSemanticException.
 */
package com.drarovan.base.json.parser;

public class NotAnInt32ValueException extends JSONSemanticException {
    public NotAnInt32ValueException(final String value) {
        super(value);
    }
}
