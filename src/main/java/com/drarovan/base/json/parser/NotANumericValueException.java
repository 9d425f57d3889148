/*
 * Semantic JSON error for a non-numeric value; forwards the string to the superclass.
 */
package com.drarovan.base.json.parser;

public class NotANumericValueException extends JSONSemanticException {
    public NotANumericValueException(final String value) {
        super(value);
    }
}
