/*
 * Device object that calls finishInit in its constructor, so initialization is completed as part
 * of construction.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;

public class FlaggedDeviceObject extends FlaggedDeviceBase
  implements CopyableObject, DeviceComponentObject, ComponentObject, ModelObject
{
  public FlaggedDeviceObject ()
  {
    finishInit ();
  }
}
