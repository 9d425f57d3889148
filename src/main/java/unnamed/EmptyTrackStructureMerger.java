package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * The merger of a selection that overlaps its target: it maps nothing.
 */
class EmptyTrackStructureMerger extends TrackStructureMerger {

   @Override
   TrackMapping merge(final TrackInsertListener listener, final List targets) {
      return new SimpleTrackMapping(new HashMap());
   }
}
