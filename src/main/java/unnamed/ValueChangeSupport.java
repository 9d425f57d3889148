/*
 * ChangeSupport subclass that adds no members of its own.
 */
package unnamed;

public class ValueChangeSupport extends ChangeSupport
{
}
