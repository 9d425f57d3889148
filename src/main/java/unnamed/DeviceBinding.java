/*
 * Wraps a resolved anchor and applies it to a device by setting that device's anchor.
 */
package unnamed;

public final class DeviceBinding {

   private final DeviceAnchor anchor;

   DeviceBinding(final DeviceAnchor anchor) {
      this.anchor = anchor;
   }

   public void bind(final Device device) {
      device.setAnchor(this.anchor);
   }
}
