/*
 * Option set for the text file helpers; DEFAULT is its only constant.
 */
package com.drarovan.base.io;

public enum TextFileOptions {
    DEFAULT
}
