package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;

// A device with relative timbre, pitch bend and sustain flags.
public class FlaggedDeviceObject extends FlaggedDeviceBase
  implements CopyableObject, DeviceComponentObject, ComponentObject, ModelObject
{
  public FlaggedDeviceObject ()
  {
    finishInit ();
  }
}
