/*
 * Wraps a java.io.File that is set once and returned unchanged by getFile.
 */
package com.drarovan.base.io;

import java.io.File;

public class FileHandle {
    public FileHandle(final File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    private final File file;
}
