/*
 * Records where a device connects: either a target track with a device path, or an arbitrary
 * anchor target with a global flag. resolve and resolveInContainer turn it into a DeviceBinding or
 * return null.
 */
package unnamed;

import com.drarovan.ramona.path.DevicePath;
import com.drarovan.ramona.path.PathLookupException;

public final class DeviceAnchor {

   private final Track targetTrack;

   private final DevicePath path;

   private final Object anchorTarget;

   private final boolean global;

   public DeviceAnchor(final Track targetTrack, final DevicePath path) {
      this(targetTrack, path, null, false);
   }

   public DeviceAnchor(final Object anchorTarget, final boolean global) {
      this(null, null, anchorTarget, global);
   }

   private DeviceAnchor(final Track targetTrack, final DevicePath path, final Object anchorTarget,
         final boolean global) {
      this.targetTrack = targetTrack;
      this.path = path;
      this.anchorTarget = anchorTarget;
      this.global = global;
   }

   public Track getTargetTrack() {
      return this.targetTrack;
   }

   public Object getAnchorTarget() {
      return this.anchorTarget;
   }

   public boolean isGlobal() {
      return this.global;
   }

   public DeviceBinding resolve(final Track track, final TrackMapping mapping) {
      // With a path, the lookup against the given track must succeed, or resolution fails with
      // null; without a path it always succeeds.
      if (this.path != null) {
         try {
            this.path.resolve(track, Device.class);
         } catch (final PathLookupException e) {
            return null;
         }
      }
      // The binding's anchor is rebuilt on the given track, keeping the path, the anchor target
      // and the flag.
      return new DeviceBinding(new DeviceAnchor(track, this.path, this.anchorTarget, this.global));
   }

   public DeviceBinding resolveInContainer(final TrackContainer container) {
      // Binds only when the container's inputs include the anchor target.
      return container.getInputs().contains(this.anchorTarget) ? new DeviceBinding(this) : null;
   }

   DeviceAnchor copy() {
      // The track goes through Connection.remapTarget, so copies made between beginRemap and
      // endRemap point at the mapped track.
      return new DeviceAnchor((Track) Connection.remapTarget(this.targetTrack), this.path,
            this.anchorTarget, this.global);
   }
}
