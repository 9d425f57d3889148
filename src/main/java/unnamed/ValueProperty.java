package unnamed;

// A property of a serialized object that holds one value: a number, text, flag, id or object.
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
