/*
 * Makes a shallow copy by reflection: a new instance from the no-argument constructor, then each
 * non-static field copied from the class up to Object, so referenced objects are shared.
 */
package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectCopier
{
	@SuppressWarnings("unchecked")
	public <T> T copy(T source)
	{
		try
		{
			Constructor<?> constructor = source.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			Object copy = constructor.newInstance();
			for(Class<?> c = source.getClass(); c != Object.class; c = c.getSuperclass())
				for(Field field : c.getDeclaredFields())
					if(!Modifier.isStatic(field.getModifiers()))
					{
						field.setAccessible(true);
						field.set(copy, field.get(source));
					}
			return (T)copy;
		}
		catch(ReflectiveOperationException e)
		{
			// A class with no no-argument constructor ends up here as NoSuchMethodException.
			throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
		}
	}
}
