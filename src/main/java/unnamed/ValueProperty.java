/*
 * Immutable holder for one object value, which may be null.
 */
package unnamed;

public class ValueProperty
{
  public ValueProperty (final Object value)
  {
    this.value = value;
  }

  public Object getValue ()
  {
    return value;
  }

  private final Object value;
}
