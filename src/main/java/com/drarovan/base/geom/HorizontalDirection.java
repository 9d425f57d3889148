/*
 * Two horizontal directions, LEFT and RIGHT, as a plain enum.
 */
package com.drarovan.base.geom;

public enum HorizontalDirection {
    LEFT, RIGHT
}
