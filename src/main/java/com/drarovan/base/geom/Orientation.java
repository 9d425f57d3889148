package com.drarovan.base.geom;

// Along which axis something is laid out.
public enum Orientation {
    HORIZONTAL, VERTICAL;

    public boolean isHorizontal() {
        return this == HORIZONTAL;
    }
}
