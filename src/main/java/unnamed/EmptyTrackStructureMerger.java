/*
 * Merger that ignores the listener and targets and returns a mapping over a new, empty HashMap on
 * every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

class EmptyTrackStructureMerger extends TrackStructureMerger {

   @Override
   TrackMapping merge(final TrackInsertListener listener, final List targets) {
      return new SimpleTrackMapping(new HashMap());
   }
}
