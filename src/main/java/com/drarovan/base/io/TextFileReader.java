/*
 * Reads an entire file into one String, decoding it with the given charset through
 * Files.readString.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class TextFileReader {
    public static String readString(final File file, final Charset charset, final TextFileOptions options) throws IOException {
        return Files.readString(file.toPath(), charset);
    }
}
