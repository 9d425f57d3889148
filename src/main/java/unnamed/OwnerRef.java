/*
 * Subinterface of OwnerNode that declares nothing further.
 */
package unnamed;

public interface OwnerRef extends OwnerNode
{
}
