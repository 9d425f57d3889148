/*
 * Allows a connection only when the atom has a ChangeEventSource ancestor and an OwnerMatchFilter
 * built for that ancestor accepts the source.
 */
package com.drarovan.flt.document.core.master.device;

final class ConnectionRules {
   private ConnectionRules() {
   }

   static boolean canConnect(ConnectionAtom atom, SourceAtom source) {
      ChangeEventSource owner = (ChangeEventSource) atom.getAncestor(ChangeEventSource.class);
      return owner != null && new OwnerMatchFilter(owner).accepts(source);
   }
}
