package com.drarovan.ramona.core;

// Names the property of a model object that changed, for its listeners.
public class PropertyBinding extends PropertyEvent
{
	public PropertyBinding(Object source, String property)
	{
		super(source, property);
	}
}
