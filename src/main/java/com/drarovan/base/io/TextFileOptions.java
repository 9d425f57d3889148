package com.drarovan.base.io;

/// How a text file is read and written.
public enum TextFileOptions {
    DEFAULT
}
