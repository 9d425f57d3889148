/*
 * Base view node that counts as accessible only until it is disposed, and fails validation once
 * disposed; it also carries an owner node that subclasses assign.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ParamBase extends CoreViewNode
{
	public boolean isAccessible()
	{
		return !isDisposed();
	}
	
	public OwnerNode getOwnerNode()
	{
		return owner;
	}
	
	public void validate()
		throws InvariantFailedException
	{
		if(isDisposed())
			throw new InvariantFailedException(getClass().getName() + " is disposed");
	}
	
	protected OwnerNode owner;
}
