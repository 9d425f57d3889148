package com.drarovan.base.geom;

// Left or right.
public enum HorizontalDirection {
    LEFT, RIGHT
}
