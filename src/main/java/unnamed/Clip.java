/*
 * A named clip that owns an ordered list of devices and is exposed as a query node with a single
 * devices role.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Clip implements ObjectQuery.Node {

   /**
    * Left null both by the constructor and by copy.
    */
   Object parent;

   private final String name;

   private final List devices = new ArrayList();

   public Clip(final String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   public List getDevices() {
      // Read-only view, so devices are added through addDevice, which keeps their parent links
      // set.
      return Collections.unmodifiableList(this.devices);
   }

   public void addDevice(final Device device) {
      // Links the device back to this clip so that the device's getParent returns it.
      device.parent = this;
      this.devices.add(device);
   }

   @Override
   public Object getParent() {
      return this.parent;
   }

   @Override
   public String[] getRoles() {
      return new String[] { "devices" };
   }

   @Override
   public List getChildren(final String role) {
      // Any role other than devices gives an empty list.
      return "devices".equals(role) ? getDevices() : List.of();
   }

   Clip copy() {
      // Deep copy: each device is copied through Device.copy and re-parented to the new clip,
      // while the new clip's own parent stays null.
      final Clip clip = new Clip(this.name);
      for (final Device device : (List<Device>) this.devices) {
         clip.addDevice(device.copy());
      }
      return clip;
   }
}
