/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package com.drarovan.ramona.core;

public class InvariantFailedException extends Exception
{
	public InvariantFailedException(String message)
	{
		super(message);
	}
}
