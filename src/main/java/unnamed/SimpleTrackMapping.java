/*
 * TrackMapping that looks each source track up in the map it was given; an unmapped track yields
 * null.
 */
package unnamed;

import java.util.Map;

class SimpleTrackMapping implements TrackMapping {

   private final Map mapping;

   SimpleTrackMapping(final Map mapping) {
      this.mapping = mapping;
   }

   @Override
   public Track get(final Track source) {
      return (Track) this.mapping.get(source);
   }
}
