/*
 * A weighted link to a target track node, with a static remapping table that copy operations
 * consult to redirect targets.
 */
package unnamed;

import java.util.Map;

public final class Connection {

   /**
    * Shared by every instance; it is non-null only between beginRemap and endRemap.
    */
   private static Map remapping;

   private final TrackNode target;

   private double level = 1.0;

   Connection(final TrackNode target) {
      this.target = target;
   }

   public static void beginRemap(final Map mapping) {
      remapping = mapping;
   }

   public static void endRemap() {
      remapping = null;
   }

   static Object remapTarget(final Object target) {
      // With no active mapping, an absent key or a null mapped value, the original target is
      // returned unchanged.
      final Object mapped = remapping == null ? null : remapping.get(target);
      return mapped != null ? mapped : target;
   }

   public TrackNode getTarget() {
      return this.target;
   }

   public double getLevel() {
      return this.level;
   }

   public void setLevel(final double level) {
      this.level = level;
   }

   /**
    * Copies only the level; the target stays as it was constructed.
    */
   public void copySettingsFrom(final Connection connection) {
      this.level = connection.level;
   }
}
