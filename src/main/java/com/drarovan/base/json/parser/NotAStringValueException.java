/*
 * Semantic JSON error for a non-string value; forwards the string to JSONSemanticException.
 */
package com.drarovan.base.json.parser;

public class NotAStringValueException extends JSONSemanticException {
    public NotAStringValueException(final String value) {
        super(value);
    }
}
