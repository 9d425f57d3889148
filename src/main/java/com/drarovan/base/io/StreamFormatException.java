package com.drarovan.base.io;

/// Thrown when a stream does not hold what its reader expects.
public class StreamFormatException extends Exception {
    public StreamFormatException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
