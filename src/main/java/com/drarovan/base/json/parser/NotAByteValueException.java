/*
 * Semantic JSON error for a non-byte value; forwards the string to JSONSemanticException.
 */
package com.drarovan.base.json.parser;

public class NotAByteValueException extends JSONSemanticException {
    public NotAByteValueException(final String value) {
        super(value);
    }
}
