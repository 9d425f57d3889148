/*
 * Named anchor points given as fractions of a box's width and height, where 0 means left or top
 * and 1 means right or bottom. The getters map exactly 0 and 1 to the edge categories and any
 * other fraction to CENTER.
 */
package com.drarovan.base.geom;

public enum Alignment {
    CENTER(0.5f, 0.5f), RIGHT(1, 0.5f), BOTTOM(0.5f, 1), TOP_RIGHT(1, 0), BOTTOM_RIGHT(1, 1);

    public enum Horizontal { LEFT, CENTER, RIGHT }

    public enum Vertical { TOP, CENTER, BOTTOM }

    Alignment(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public Horizontal getHorizontal() {
        return x == 0 ? Horizontal.LEFT : x == 1 ? Horizontal.RIGHT : Horizontal.CENTER;
    }

    public Vertical getVertical() {
        return y == 0 ? Vertical.TOP : y == 1 ? Vertical.BOTTOM : Vertical.CENTER;
    }

    public final float x;
    public final float y;
}
