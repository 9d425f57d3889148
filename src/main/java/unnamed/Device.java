package unnamed;

import com.drarovan.ramona.core.ObjectQuery;
import com.drarovan.ramona.path.DevicePath;

import java.util.List;

/**
 * A device in a track: its place there and the anchor it takes its input from.
 */
public class Device implements ObjectQuery.Node {

   Object parent;

   private DeviceAnchor anchor;

   public Device() {
   }

   @Override
   public Object getParent() {
      return this.parent;
   }

   @Override
   public String[] getRoles() {
      return new String[0];
   }

   @Override
   public List getChildren(final String role) {
      return List.of();
   }

   /**
    * The path of this device below {@code track}.
    */
   public DevicePath getPath(final Track track) {
      return DevicePath.of(track, this);
   }

   public Object getAncestor(final Class type) {
      return ObjectQuery.findAncestor(this, type);
   }

   /**
    * The anchor of this device; null when it takes the default input.
    */
   public DeviceAnchor getAnchor() {
      return this.anchor;
   }

   public void setAnchor(final DeviceAnchor anchor) {
      this.anchor = anchor;
   }

   public void connectToDefault() {
      this.anchor = null;
   }

   public void copyConnectionFrom(final Device device) {
      this.anchor = device.anchor;
   }

   Device copy() {
      final Device device = new Device();
      device.anchor = this.anchor == null ? null : this.anchor.copy();
      return device;
   }
}
