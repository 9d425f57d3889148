/*
 * Tree node that holds an ordered list of child track nodes and a list of effect tracks, plus its
 * own group-type track whose parent is set to this group. Inserting a child or an effect track
 * sets its parent to this group, then notifies the enclosing TrackContainer if there is one.
 * Lookups search direct children, effect tracks, or the whole tree from the container's root group
 * through ObjectQuery.findAll. collectTracks flattens the tree depth-first into one list, and
 * getChildren exposes the three lists by role name.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MainTrackEntry;
import com.drarovan.ramona.core.ObjectQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TrackGroup extends TrackNode {

   /**
    * Built with GROUP_TRACK type; the constructor points its parent back at this group.
    */
   private final Track groupTrack = new Track(TrackType.GROUP_TRACK, "group");

   /**
    * Raw list of TrackNode children in display order, filled by insertChild.
    */
   private final List children = new ArrayList();

   private final List effectTracks = new ArrayList();

   private String appearance;

   private boolean expanded = true;

   public TrackGroup() {
      this.groupTrack.parent = this;
   }

   @Override
   public TrackType getTrackType() {
      // Reports MAIN_TRACK for the group node itself, while the track returned by getOwnTrack is
      // typed GROUP_TRACK.
      return TrackType.MAIN_TRACK;
   }

   @Override
   public Track getOwnTrack() {
      return this.groupTrack;
   }

   public Track getGroupTrack() {
      return this.groupTrack;
   }

   public String getAppearance() {
      return this.appearance;
   }

   public void setAppearance(final String appearance) {
      this.appearance = appearance;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void setExpanded(final boolean expanded) {
      this.expanded = expanded;
   }

   /**
    * Factory only: the returned track has no parent and is in neither list until it is inserted.
    */
   public Track createTrack(final String kind) {
      return new Track(TrackType.MAIN_TRACK, kind);
   }

   public Track createEffectTrack(final String kind) {
      return new Track(TrackType.EFFECT_TRACK, kind);
   }

   /**
    * The new group is not attached here; insert it with insertChild to give it this parent.
    */
   public TrackGroup createGroup() {
      return new TrackGroup();
   }

   public int getChildCount() {
      return this.children.size();
   }

   public TrackNode getChild(final int index) {
      return (TrackNode) this.children.get(index);
   }

   /**
    * Matches with equals and returns -1 when the child is absent, as List.indexOf does.
    */
   public int indexOfChild(final MainTrackEntry child) {
      return this.children.indexOf(child);
   }

   /**
    * The index must lie between 0 and getChildCount() inclusive, or ArrayList.add throws
    * IndexOutOfBoundsException. The child is not removed from any other group's list, and the same
    * child can be inserted twice.
    */
   public void insertChild(final TrackNode child, final int index) {
      child.parent = this;
      this.children.add(index, child);
      changed();
   }

   /**
    * Inserts and notifies at once, at an index equal to the current child count.
    */
   public void appendDeferred(final TrackNode child) {
      insertChild(child, this.children.size());
   }

   public int getEffectTrackCount() {
      return this.effectTracks.size();
   }

   public Track getEffectTrack(final int index) {
      return (Track) this.effectTracks.get(index);
   }

   public int indexOfEffectTrack(final EffectTrackEntry track) {
      return this.effectTracks.indexOf(track);
   }

   public void insertEffectTrack(final Track track, final int index) {
      track.parent = this;
      this.effectTracks.add(index, track);
      changed();
   }

   /**
    * Linear search over direct children only, not nested groups or effect tracks; returns null
    * when nothing matches.
    */
   public TrackNode findChildById(final UUID id) {
      for (final TrackNode child : (List<TrackNode>) this.children) {
         if (child.getId().equals(id)) {
            return child;
         }
      }
      return null;
   }

   public Track findEffectTrackById(final UUID id) {
      for (final Track track : (List<Track>) this.effectTracks) {
         if (track.getId().equals(id)) {
            return track;
         }
      }
      return null;
   }

   /**
    * Searches from the container's root group, or from this group when it has no container. The
    * root is checked first, then each node from findAll in its order. Returns null if none
    * matches.
    */
   public TrackNode findById(final UUID id) {
      final TrackGroup root = getContainer() == null ? this : getContainer().getRootGroup();
      if (root.getId().equals(id)) {
         return root;
      }
      for (final TrackNode node : (List<TrackNode>) ObjectQuery.findAll(root, TrackNode.class, null)) {
         if (node.getId().equals(id)) {
            return node;
         }
      }
      return null;
   }

   public List getAllTracks() {
      final List tracks = new ArrayList();
      // Passing true includes every group's own group track.
      collectTracks(tracks, true);
      return tracks;
   }

   /**
    * Depth-first: this group's own track first when groupTracks is true, then the children in
    * order with nested groups expanded in place, then this group's effect tracks. A nested group
    * node is not added itself, only its track. Example: group G with children [A, subgroup S with
    * child B] and effect E yields [G.track, A, S.track, B, E].
    */
   void collectTracks(final List tracks, final boolean groupTracks) {
      if (groupTracks) {
         tracks.add(this.groupTrack);
      }
      for (final TrackNode child : (List<TrackNode>) this.children) {
         if (child instanceof TrackGroup g) {
            g.collectTracks(tracks, groupTracks);
         } else {
            tracks.add(child);
         }
      }
      tracks.addAll(this.effectTracks);
   }

   /**
    * Groups with no container skip notification, so building a tree before attaching it raises no
    * change calls.
    */
   private void changed() {
      final TrackContainer container = getContainer();
      if (container != null) {
         container.changed();
      }
   }

   @Override
   public String[] getRoles() {
      return new String[] { "group", "children", "effects" };
   }

   @Override
   public List getChildren(final String role) {
      // Unknown roles yield an empty list. The children and effects lists are read-only views that
      // reflect later inserts.
      switch (role) {
         case "group":
            return List.of(this.groupTrack);
         case "children":
            return Collections.unmodifiableList(this.children);
         case "effects":
            return Collections.unmodifiableList(this.effectTracks);
         default:
            return List.of();
      }
   }
}
