package unnamed;

public final class Conditions
{
  public static boolean check (boolean condition)
  {
    // Returns its argument unchanged; it enforces nothing and never throws.
    return condition;
  }
}
