/*
 * Abstract device object built on ParamBase: its invariant check just runs validate, and its owner
 * is whatever getOwnerNode reports.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DeviceObject extends ParamBase
{
  public void checkInvariants () throws InvariantFailedException
  {
    validate ();
  }

  public OwnerNode getOwner ()
  {
    return getOwnerNode ();
  }
}
