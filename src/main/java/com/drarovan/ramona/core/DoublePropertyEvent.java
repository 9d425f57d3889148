/*
 * Property event subtype that only passes its source and name up.
 */
package com.drarovan.ramona.core;

public class DoublePropertyEvent extends PropertyEvent
{
	public DoublePropertyEvent(Object source, String property)
	{
		super(source, property);
	}
}
