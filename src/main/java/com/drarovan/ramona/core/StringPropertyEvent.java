package com.drarovan.ramona.core;

// The change of a text property.
public class StringPropertyEvent extends PropertyEvent
{
	public StringPropertyEvent(Object source, String property)
	{
		super(source, property);
	}
}
