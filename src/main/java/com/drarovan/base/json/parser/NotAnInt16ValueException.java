/*
 * Semantic JSON error for a non-Int16 value; forwards the string to JSONSemanticException.
 */
package com.drarovan.base.json.parser;

public class NotAnInt16ValueException extends JSONSemanticException {
    public NotAnInt16ValueException(final String value) {
        super(value);
    }
}
