/*
 * Writes a String to a file in the given charset through Files.writeString, which by default
 * creates the file or replaces its contents.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class TextFileWriter {
    public static void writeString(final String text, final File file, final Charset charset, final TextFileOptions options) throws IOException {
        Files.writeString(file.toPath(), text, charset);
    }
}
