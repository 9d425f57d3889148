/*
 * Glow color and strength, read through package-private fields.
 */
package unnamed;

public class GlowEffect {
    public GlowEffect(final PaintSpec color, final double strength) {
        this.color = color;
        this.strength = strength;
    }

    final PaintSpec color;
    final double strength;
}
