/*
 * Marker interface that extends ParentInterface without adding members.
 */
package unnamed;

public interface ParentNode extends ParentInterface
{
}
