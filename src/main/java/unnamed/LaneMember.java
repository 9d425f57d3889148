/*
 * Anything that can report how many elements it holds.
 */
package unnamed;

public interface LaneMember
{
   int getElementCount();
}
