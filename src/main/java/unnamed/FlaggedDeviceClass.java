/*
 * Shared spec node that serves several class and node roles at once and names three property keys
 * as fixed strings.
 */
package unnamed;

public class FlaggedDeviceClass extends SpecNode
  implements DeviceClass, DeviceComponentClass, ComponentClass, ParamNode, KindRefNode, RoleNode
{
  public static final FlaggedDeviceClass INSTANCE = new FlaggedDeviceClass ();

  public String relativeTimbreProperty () { return "relative_timbre"; }
  public String pitchBendProperty () { return "pitch_bend"; }
  public String sustainProperty () { return "sustain"; }
}
