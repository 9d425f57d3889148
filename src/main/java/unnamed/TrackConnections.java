/*
 * Connections from one owning track to other tracks in the same container. Connections are created
 * on demand and pruned once their targets no longer share the owner's container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackConnections {

   private final Track owner;

   private final List connections = new ArrayList();

   TrackConnections(final Track owner) {
      this.owner = owner;
   }

   public List getAll() {
      return Collections.unmodifiableList(this.connections);
   }

   /**
    * Returns an existing connection whose target is this exact track object. Otherwise it creates
    * one, but only when the target is a different track in the owner's non-null container; in
    * every other case it returns null.
    */
   public Connection connectionTo(final Track target) {
      for (final Connection c : (List<Connection>) this.connections) {
         if (c.getTarget() == target) {
            return c;
         }
      }
      final TrackContainer container = this.owner.getContainer();
      if (target == this.owner || container == null || target.getContainer() != container) {
         return null;
      }
      final Connection c = new Connection(target);
      this.connections.add(c);
      return c;
   }

   /**
    * Drops every connection whose target's container now differs from the owner's.
    */
   void removeStale() {
      final TrackContainer container = this.owner.getContainer();
      this.connections.removeIf(c -> ((Connection) c).getTarget().getContainer() != container);
   }
}
