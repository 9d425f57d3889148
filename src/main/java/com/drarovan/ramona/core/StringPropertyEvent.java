/*
 * Property event subtype carrying nothing beyond its source and name.
 */
package com.drarovan.ramona.core;

public class StringPropertyEvent extends PropertyEvent
{
	public StringPropertyEvent(Object source, String property)
	{
		super(source, property);
	}
}
