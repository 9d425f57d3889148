/*
 * Tree node with one owner link and an ordered child list. add detaches the child from any
 * previous owner before attaching it, so a node sits in at most one children list. getAncestor
 * walks the owner links upward, and checkInvariants recursively checks that each child points back
 * to its parent.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.List;

public class TypeNode {
   public TypeNode getOwner() {
      return owner;
   }

   public void add(TypeNode child) {
      // Re-adding a child to its current owner removes it first and so moves it to the end of the
      // list.
      child.release();
      child.owner = this;
      children.add(child);
   }

   public List<TypeNode> getChildren() {
      return children;
   }

   /**
    * Starts at the owner, never at this node itself, and returns the nearest instance of type, or
    * null at the root.
    */
   public Object getAncestor(Class type) {
      for (TypeNode node = owner; node != null; node = node.owner) {
         if (type.isInstance(node))
            return node;
      }
      return null;
   }

   public boolean isActive() {
      return enabled;
   }

   protected void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   protected void release() {
      if (owner != null)
         owner.children.remove(this);
      owner = null;
   }

   public void checkInvariants() throws InvariantFailedException {
      for (TypeNode child : children) {
         if (child.owner != this)
            throw new InvariantFailedException(child + " is not owned by " + this);
         child.checkInvariants();
      }
   }

   private TypeNode owner;
   private final List<TypeNode> children = new ArrayList<>();
   private boolean enabled = true;
}
