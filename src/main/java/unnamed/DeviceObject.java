package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

// The base of devices: an owner, and access only while not disposed.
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
