/*
 * Class with no members; instances carry nothing but their identity.
 */
package unnamed;

public class Event
{
}
