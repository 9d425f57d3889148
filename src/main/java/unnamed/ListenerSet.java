/*
 * Change support with no members of its own.
 */
package unnamed;

public class ListenerSet extends ChangeSupport
{
}
