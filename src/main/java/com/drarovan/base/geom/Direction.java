package com.drarovan.base.geom;

// The side towards which something opens.
public enum Direction {
    RIGHT
}
