/*
 * Property event subtype with no added state or behaviour.
 */
package com.drarovan.ramona.core;

public class PropertyBinding extends PropertyEvent
{
  public PropertyBinding(Object source, String property)
  {
    super(source, property);
  }
}
