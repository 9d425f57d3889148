/*
 * Base for nodes in the track tree. Each node has a random UUID by default, an optional name, and
 * a raw parent reference that owning groups set directly. Ancestry checks either walk parent links
 * through TrackNodes or ask ObjectQuery for the nearest ancestor of a class. Subclasses supply the
 * track type and their own track, and the three isX tests compare against that type.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MainTrackEntry;
import com.drarovan.ramona.core.ObjectQuery;

import java.util.UUID;

public abstract class TrackNode implements MainTrackEntry, ObjectQuery.Node {

   Object parent;

   private UUID id = UUID.randomUUID();

   private String name;

   public UUID getId() {
      return this.id;
   }

   public void setId(final UUID id) {
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public Object getParent() {
      return this.parent;
   }

   public TrackGroup getParentGroup() {
      return this.parent instanceof TrackGroup g ? g : null;
   }

   public TrackContainer getContainer() {
      return (TrackContainer) ObjectQuery.findAncestor(this, TrackContainer.class);
   }

   public boolean isDescendantOf(final Object ancestor) {
      // The walk compares each parent, then stops at the first one that is not a TrackNode. A
      // container directly above the tree can still match, but nothing above it can.
      for (Object o = this.parent; o != null; o = o instanceof TrackNode n ? n.parent : null) {
         if (o == ancestor) {
            return true;
         }
      }
      return false;
   }

   public boolean hasAncestor(final Class type) {
      return ObjectQuery.findAncestor(this, type) != null;
   }

   public abstract TrackType getTrackType();

   public abstract Track getOwnTrack();

   public boolean isMainTrack() {
      return getTrackType() == TrackType.MAIN_TRACK;
   }

   public boolean isEffectTrack() {
      return getTrackType() == TrackType.EFFECT_TRACK;
   }

   public boolean isGroupTrack() {
      return getTrackType() == TrackType.GROUP_TRACK;
   }
}
