/*
 * Immutable pair of a source object and a property name, the base of the key, binding and typed
 * event classes.
 */
package com.drarovan.ramona.core;

public class PropertyEvent
{
	public PropertyEvent(Object source, String property)
	{
		this.source = source;
		this.property = property;
	}
	
	public Object getSource()
	{
		return source;
	}
	
	public String getProperty()
	{
		return property;
	}
	
	private final Object source;
	private final String property;
}
