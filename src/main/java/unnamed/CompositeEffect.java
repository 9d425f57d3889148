/*
 * Immutable pair of a rounded shape and a glow effect, combined into one effect value.
 */
package unnamed;

public class CompositeEffect {
    public CompositeEffect(final RoundedShape shape, final GlowEffect effect) {
        this.shape = shape;
        this.effect = effect;
    }

    final RoundedShape shape;
    final GlowEffect effect;
}
