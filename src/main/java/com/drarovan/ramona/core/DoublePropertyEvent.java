package com.drarovan.ramona.core;

// The change of a number property.
public class DoublePropertyEvent extends PropertyEvent
{
	public DoublePropertyEvent(Object source, String property)
	{
		super(source, property);
	}
}
