package com.drarovan.graphics;

// Stands in for the display host's font metrics: how far the current font reaches above and below the baseline.
public class FontExtents {
    public FontExtents(final double ascent, final double descent, final double height) {
        this.ascent = ascent;
        this.descent = descent;
        this.height = height;
    }

    public double getAscent() {
        return ascent;
    }

    public double getDescent() {
        return descent;
    }

    public double getHeight() {
        return height;
    }

    private final double ascent;
    private final double descent;
    private final double height;
}
