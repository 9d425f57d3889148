/*
 * Source of a Scale for whoever draws or reads it.
 */
package unnamed;

public interface ScaleProvider
{
    Scale getScale();
}
