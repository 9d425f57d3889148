/*
 * A direction enum that defines only the constant RIGHT.
 */
package com.drarovan.base.geom;

public enum Direction {
    RIGHT
}
