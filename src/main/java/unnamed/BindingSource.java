/*
 * Empty interface declaring no members for implementers.
 */
package unnamed;

public interface BindingSource
{
}
