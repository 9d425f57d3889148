/*
 * Checked exception that carries only a message string.
 */
package com.drarovan.base.json.parser;

public class JSONParserException extends Exception {
    public JSONParserException(final String message) {
        super(message);
    }
}
