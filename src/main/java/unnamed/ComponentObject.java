package unnamed;

/**
 * Empty marker type; implementing it imposes no methods at all.
 */
public interface ComponentObject
{
}
