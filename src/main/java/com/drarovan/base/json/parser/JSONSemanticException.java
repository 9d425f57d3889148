/*
 * Checked exception with a message; ValueNotFoundException extends it.
 */
package com.drarovan.base.json.parser;

public class JSONSemanticException extends Exception {
    public JSONSemanticException(final String message) {
        super(message);
    }
}
