package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Selected tracks and groups of a container.
 */
class TrackSelection {

   private final TrackContainer container;

   private final List nodes;

   TrackSelection(final TrackContainer container, final List nodes) {
      this.container = container;
      this.nodes = nodes;
   }

   TrackContainer getContainer() {
      return this.container;
   }

   /**
    * The selected nodes whose groups are not selected.
    */
   List getTopLevelNodes() {
      final List top = new ArrayList();
      for (final TrackNode node : (List<TrackNode>) this.nodes) {
         boolean inner = false;
         for (final Object other : this.nodes) {
            inner |= node.isDescendantOf(other);
         }
         if (!inner) {
            top.add(node);
         }
      }
      return top;
   }

   int getTopLevelCount() {
      return getTopLevelNodes().size();
   }

   /**
    * The selected tracks, with all tracks of the selected groups.
    */
   List getTracks() {
      final List tracks = new ArrayList();
      for (final TrackNode node : (List<TrackNode>) getTopLevelNodes()) {
         if (node instanceof TrackGroup g) {
            tracks.addAll(g.getAllTracks());
         } else {
            tracks.add(node);
         }
      }
      return tracks;
   }

   /**
    * The group that holds all top level nodes, or null.
    */
   TrackGroup getCommonGroup() {
      TrackGroup common = null;
      for (final TrackNode node : (List<TrackNode>) getTopLevelNodes()) {
         if (common != null && node.getParentGroup() != common) {
            return null;
         }
         common = node.getParentGroup();
      }
      return common;
   }

   List getMainTracks() {
      return getTopLevelTracks(TrackType.MAIN_TRACK);
   }

   List getEffectTracks() {
      return getTopLevelTracks(TrackType.EFFECT_TRACK);
   }

   List getOtherTracks() {
      return getTopLevelTracks(TrackType.GROUP_TRACK);
   }

   private List getTopLevelTracks(final TrackType type) {
      final List tracks = new ArrayList();
      for (final TrackNode node : (List<TrackNode>) getTopLevelNodes()) {
         if (node instanceof Track && node.getTrackType() == type) {
            tracks.add(node);
         }
      }
      return tracks;
   }

   /**
    * Whether {@code track} may be moved; the master track may not.
    */
   boolean canMove(final Track track) {
      return track != this.container.getRootGroup().getGroupTrack();
   }
}
