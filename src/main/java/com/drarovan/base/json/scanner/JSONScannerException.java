/*
 * Checked exception that carries a message describing the problem.
 */
package com.drarovan.base.json.scanner;

public class JSONScannerException extends Exception {
    public JSONScannerException(final String message) {
        super(message);
    }
}
