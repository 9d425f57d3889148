/*
 * Abstract view node that adds no members of its own.
 */
package unnamed;

public abstract class PropertyOwner extends CoreViewNode {
}
