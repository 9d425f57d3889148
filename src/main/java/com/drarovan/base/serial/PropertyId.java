/*
 * Integer property identifier, compared and hashed by value so it can serve as a map key. toString
 * shows hex, for example 16 as 0x10.
 */
package com.drarovan.base.serial;

public final class PropertyId
{
  public PropertyId (final int id)
  {
    this.id = id;
  }

  @Override
  public boolean equals (final Object o)
  {
    return o instanceof PropertyId && ((PropertyId) o).id == id;
  }

  @Override
  public int hashCode ()
  {
    return id;
  }

  @Override
  public String toString ()
  {
    return "0x" + Integer.toHexString (id);
  }

  private final int id;
}
