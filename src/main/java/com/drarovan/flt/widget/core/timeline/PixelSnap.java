/*
 * Moves a coordinate to the middle of its unit cell: 3.7 gives 3.5, and -0.2 gives -0.5.
 */
package com.drarovan.flt.widget.core.timeline;

public final class PixelSnap {
    public static double snap(final double position) {
        return Math.floor(position) + 0.5;
    }

    private PixelSnap() {
    }
}
