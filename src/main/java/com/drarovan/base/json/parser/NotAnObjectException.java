/*
 * Semantic JSON error for a value that is no object; forwards the string.
 */
package com.drarovan.base.json.parser;

public class NotAnObjectException extends JSONSemanticException {
    public NotAnObjectException(final String value) {
        super(value);
    }
}
