/*
 * Holds the ordered clips of one track and exposes them only as a read-only list. insertItems
 * moves or copies clips in and keeps each clip's parent pointing at the content that lists it. As
 * a query node, the content reports its track as parent and a single "items" role.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackContent implements ObjectQuery.Node {

   private final Track track;

   private final List items = new ArrayList();

   TrackContent(final Track track) {
      this.track = track;
   }

   public int getItemCount() {
      return this.items.size();
   }

   public List getItems() {
      return Collections.unmodifiableList(this.items);
   }

   /**
    * copy inserts copies, replace clears the list first, and inserted, when not null, receives
    * each clip actually placed, copies included.
    */
   public void insertItems(final List clips, final int index, final boolean copy,
         final boolean replace, final List inserted) {
      if (replace) {
         this.items.clear();
      }
      // An index past the end is clamped to the end.
      int i = Math.min(index, this.items.size());
      // The loop iterates over a copy, so clips may be this content's own list without being
      // disturbed by the removals below.
      for (final Clip c : (List<Clip>) new ArrayList(clips)) {
         final Clip clip = copy ? c.copy() : c;
         // A moved clip is removed from its previous content first, so it never appears in two
         // lists.
         if (!copy && clip.parent instanceof TrackContent old) {
            final int at = old.items.indexOf(clip);
            old.items.remove(clip);
            // Removing a clip that sat before the insertion point shifts that point down. For
            // example, moving A within [A,B,C] to index 2: A is removed from position 0, i drops
            // to 1, and the result is [B,A,C].
            if (old == this && at >= 0 && at < i) {
               i--;
            }
         }
         clip.parent = this;
         this.items.add(i++, clip);
         if (inserted != null) {
            inserted.add(clip);
         }
      }
   }

   @Override
   public Object getParent() {
      return this.track;
   }

   @Override
   public String[] getRoles() {
      return new String[] { "items" };
   }

   @Override
   public List getChildren(final String role) {
      return "items".equals(role) ? getItems() : List.of();
   }
}
