package unnamed;

// A glow around a shape, in a colour, with a strength from 0 to 1.
public class GlowEffect {
    public GlowEffect(final PaintSpec color, final double strength) {
        this.color = color;
        this.strength = strength;
    }

    final PaintSpec color;
    final double strength;
}
