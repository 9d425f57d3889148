/*
 * Checked exception that carries a message together with its underlying cause.
 */
package com.drarovan.base.io;

public class StreamFormatException extends Exception {
    public StreamFormatException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
