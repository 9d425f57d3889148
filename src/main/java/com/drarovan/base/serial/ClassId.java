/*
 * Integer class identifier with an optional display name. Equality and hashing use only the id, so
 * the name never affects matching. toString falls back to hex, so 255 prints as 0xff.
 */
package com.drarovan.base.serial;

public final class ClassId
{
  public ClassId (final int id)
  {
    this (id, null);
  }

  public ClassId (final int id, final String name)
  {
    this.id = id;
    this.name = name;
  }

  public int getId ()
  {
    return id;
  }

  @Override
  public boolean equals (final Object o)
  {
    return o instanceof ClassId && ((ClassId) o).id == id;
  }

  @Override
  public int hashCode ()
  {
    return id;
  }

  @Override
  public String toString ()
  {
    return name != null ? name : "0x" + Integer.toHexString (id);
  }

  private final int id;
  private final String name;
}
