/*
 * Semantic JSON error for a value that is no array; forwards the string.
 */
package com.drarovan.base.json.parser;

public class NotAnArrayException extends JSONSemanticException {
    public NotAnArrayException(final String value) {
        super(value);
    }
}
