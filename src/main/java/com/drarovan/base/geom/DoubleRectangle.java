/*
 * Immutable rectangle in double precision. It holds an origin x and y plus a width and height, all
 * fixed at construction.
 */
package com.drarovan.base.geom;

public class DoubleRectangle {
    public DoubleRectangle(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final double x;
    public final double y;
    public final double width;
    public final double height;
}
