/*
 * Semantic JSON error for a non-Int64 value; forwards the string to JSONSemanticException.
 */
package com.drarovan.base.json.parser;

public class NotAnInt64ValueException extends JSONSemanticException {
    public NotAnInt64ValueException(final String value) {
        super(value);
    }
}
