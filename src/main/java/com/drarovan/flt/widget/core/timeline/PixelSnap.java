package com.drarovan.flt.widget.core.timeline;

// Puts a coordinate on the middle of its pixel, so that a one pixel line is drawn sharp.
public final class PixelSnap {
    public static double snap(final double position) {
        return Math.floor(position) + 0.5;
    }

    private PixelSnap() {
    }
}
