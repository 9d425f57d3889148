/*
 * Holds a container and a list of selected track nodes. The queries derive everything from the
 * top-level subset, which drops any node that lies inside another selected node. Every call
 * recomputes from the node list, so later changes to that list are reflected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
    * Each node is checked against every selected node, so the cost is quadratic in the selection
    * size. Selecting a group and one of its tracks yields only the group. This relies on
    * isDescendantOf being false for a node and itself.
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
    * Top-level groups expand into all their tracks; any other node is added as is.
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
    * Returns the parent group that every top-level node shares, or null when they differ or the
    * selection is empty. For example, two tracks in group G give G, while one in G and one in H
    * give null.
    */
   TrackGroup getCommonGroup() {
      TrackGroup common = null;
      boolean first = true;
      for (final TrackNode node : (List<TrackNode>) getTopLevelNodes()) {
         if (!first && node.getParentGroup() != common) {
            return null;
         }
         common = node.getParentGroup();
         first = false;
      }
      return common;
   }

   List getMainTracks() {
      return getTopLevelTracks(TrackType.MAIN_TRACK);
   }

   List getEffectTracks() {
      return getTopLevelTracks(TrackType.EFFECT_TRACK);
   }

   /**
    * Collects top-level tracks whose type is GROUP_TRACK.
    */
   List getOtherTracks() {
      return getTopLevelTracks(TrackType.GROUP_TRACK);
   }

   /**
    * Only nodes that are Track instances count, so group nodes that are not tracks are skipped
    * whatever their type.
    */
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
    * Every track can be moved except the group track of the container's root group.
    */
   boolean canMove(final Track track) {
      return track != this.container.getRootGroup().getGroupTrack();
   }
}
