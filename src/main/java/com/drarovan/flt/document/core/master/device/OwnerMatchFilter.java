/*
 * Accepts only active type nodes whose ChangeEventSource ancestor is this exact owner instance.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ObjectFilter;

class OwnerMatchFilter implements ObjectFilter {
   /**
    * Compared by reference, so only this exact instance matches.
    */
   final ChangeEventSource owner;

   OwnerMatchFilter(final ChangeEventSource owner) {
      this.owner = owner;
   }

   public boolean matches(final TypeNode node) {
      // the owner lookup runs before the activity check
      final boolean sameOwner = node.getAncestor(ChangeEventSource.class) == owner;
      return node.isActive() && sameOwner;
   }

   @Override
   public boolean accepts(final Object node) {
      // Unchecked cast: any argument that isn't a TypeNode throws ClassCastException.
      return matches((TypeNode) node);
   }
}
