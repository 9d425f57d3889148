/*
 * Enumerates four edges, declared in the order LEFT, TOP, RIGHT, BOTTOM.
 */
package com.drarovan.base.geom;

public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM
}
